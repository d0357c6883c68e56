// Stands in for an Electrum server and the bitcoin network behind it: answers on loopback the Electrum protocol calls
// that the wallet library makes (JSON-RPC, one line a call) from an in-memory chain that starts at the network's real
// genesis block. Broadcast checks a transaction before its mempool takes it; a faucet and a miner move the chain on.
package electrum;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bitcoinj.base.AddressParser;
import org.bitcoinj.base.BitcoinNetwork;
import org.bitcoinj.base.Coin;
import org.bitcoinj.base.Sha256Hash;
import org.bitcoinj.core.Block;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.TransactionWitness;
import org.bitcoinj.crypto.ECKey;
import org.bitcoinj.crypto.TransactionSignature;
import org.bitcoinj.script.ScriptBuilder;
import org.bouncycastle.util.encoders.Hex;

public final class ElectrumServer {
    private static ElectrumServer shared;
    /** What the faucet's payments leave to the miner. */
    private static final long FAUCET_FEE = 1000;

    private final ServerSocket socket;
    private final List<Block> blocks = new ArrayList<>();
    /** Every transaction by id, in the order taken; the mined ones' heights; those waiting in the mempool. */
    private final Map<Sha256Hash, Transaction> transactions = new LinkedHashMap<>();
    private final Map<Sha256Hash, Integer> heights = new HashMap<>();
    private final List<Transaction> mempool = new ArrayList<>();
    /** Spent outputs ("txid:index") to the transaction spending them. */
    private final Map<String, Sha256Hash> spent = new HashMap<>();
    private final ECKey faucet = new ECKey();

    private ElectrumServer(BitcoinNetwork network) throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        addBlock(NetworkParameters.of(network).getGenesisBlock());
        Thread acceptor = new Thread(this::acceptAll, "electrum stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The one server of this process, serving main net's chain, started on first use. */
    public static synchronized ElectrumServer shared() {
        if (shared == null) {
            try {
                shared = new ElectrumServer(BitcoinNetwork.MAINNET);
            } catch (IOException e) {
                throw new IllegalStateException("The Electrum stand-in could not start", e);
            }
        }
        return shared;
    }

    public String url() {
        return "tcp://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
    }

    /** Pays sats to address from a freshly mined coin; the payment waits in the mempool. Gives its txid. */
    public synchronized String fund(String address, long sats) {
        Transaction coinbase = coinbase(sats + FAUCET_FEE);
        mineBlock(List.of(coinbase));
        Transaction payment = new Transaction();
        // The fresh coinbase output is spent at once, because spentOutput checks no coinbase
        // maturity; on the real network a coinbase output needs 100 confirmations before it can be
        // spent.
        payment.addInput(coinbase.getOutput(0));
        payment.addOutput(Coin.valueOf(sats), AddressParser.getDefault().parseAddress(address));
        TransactionSignature signature = payment.calculateWitnessSignature(0, faucet, ScriptBuilder.createP2PKHOutputScript(faucet),
                Coin.valueOf(sats + FAUCET_FEE), Transaction.SigHash.ALL, false);
        payment.replaceInput(0, payment.getInput(0).withWitness(TransactionWitness.redeemP2WPKH(signature, faucet)));
        return broadcast(payment).toString();
    }

    /** Mines a block of the whole mempool, its fees paid to the faucet. */
    public synchronized void mine() {
        List<Transaction> block = new ArrayList<>(mempool);
        long fees = 0;
        for (Transaction tx : mempool) {
            fees += fee(tx);
        }
        block.add(0, coinbase(fees));
        mempool.clear();
        mineBlock(block);
    }

    private Transaction coinbase(long value) {
        Transaction coinbase = Transaction.coinbase(ByteBuffer.allocate(4).putInt(blocks.size()).array());
        coinbase.addOutput(Coin.valueOf(value), ScriptBuilder.createP2WPKHOutputScript(faucet));
        return coinbase;
    }

    private void mineBlock(List<Transaction> txs) {
        Block tip = blocks.get(blocks.size() - 1);
        // The nonce is fixed at 0 and no proof of work is sought, unlike the real network, where a
        // block header must hash below its difficulty target.
        addBlock(new Block(Block.BLOCK_VERSION_BIP65, tip.getHash(), null, tip.time().plusSeconds(600), tip.getDifficultyTarget(), 0, txs));
    }

    private void addBlock(Block block) {
        for (Transaction tx : block.getTransactions()) {
            transactions.putIfAbsent(tx.getTxId(), tx);
            heights.put(tx.getTxId(), blocks.size());
            markSpent(tx);
        }
        blocks.add(block);
    }

    private void markSpent(Transaction tx) {
        if (!tx.isCoinBase()) {
            for (TransactionInput input : tx.getInputs()) {
                spent.put(input.getOutpoint().hash() + ":" + input.getOutpoint().index(), tx.getTxId());
            }
        }
    }

    private TransactionOutput spentOutput(TransactionInput input) {
        Transaction previous = transactions.get(input.getOutpoint().hash());
        if (previous == null || input.getOutpoint().index() >= previous.getOutputs().size()) {
            throw new IllegalArgumentException("missing input " + input.getOutpoint());
        }
        return previous.getOutput(input.getOutpoint().index());
    }

    private long fee(Transaction tx) {
        long fee = 0;
        for (TransactionInput input : tx.getInputs()) {
            fee += spentOutput(input).getValue().value;
        }
        for (TransactionOutput output : tx.getOutputs()) {
            fee -= output.getValue().value;
        }
        return fee;
    }

    /** Takes tx into the mempool once its inputs exist, are unspent and carry valid signatures. */
    private Sha256Hash broadcast(Transaction tx) {
        if (tx.isCoinBase() || tx.getInputs().isEmpty() || tx.getOutputs().isEmpty()) {
            throw new IllegalArgumentException("transaction has no inputs or outputs");
        }
        if (transactions.containsKey(tx.getTxId())) {
            throw new IllegalArgumentException("transaction already known");
        }
        for (int i = 0; i < tx.getInputs().size(); i++) {
            TransactionInput input = tx.getInput(i);
            TransactionOutput output = spentOutput(input);
            // Any second spend of an output is rejected outright, with no replacement by a higher
            // fee as real nodes allow.
            if (spent.containsKey(input.getOutpoint().hash() + ":" + input.getOutpoint().index())) {
                throw new IllegalArgumentException("input " + input.getOutpoint() + " already spent");
            }
            try {
                org.pelrador.Psbt.Companion.verifyInput(tx, i, output.getValue().value, output.getScriptBytes());
            } catch (Exception e) {
                throw new IllegalArgumentException("input " + i + " is not validly signed: " + e.getMessage());
            }
        }
        // Only a negative fee is refused; no minimum relay fee or other policy of a real node is
        // applied.
        if (fee(tx) < 0) {
            throw new IllegalArgumentException("outputs exceed inputs");
        }
        transactions.put(tx.getTxId(), tx);
        mempool.add(tx);
        markSpent(tx);
        return tx.getTxId();
    }

    /** The Electrum script hash: the script's SHA-256, byte-reversed, in hex. */
    private static String scriptHash(byte[] script) {
        return Sha256Hash.wrapReversed(Sha256Hash.hash(script)).toString();
    }

    private static String header(Block block) {
        return Hex.toHexString(Arrays.copyOf(block.serialize(), Block.HEADER_SIZE));
    }

    /** The median fee rate, in BTC per kvB, of the mempool and the last target blocks; the relay minimum without any. */
    private double estimateFee(int target) {
        List<Double> rates = new ArrayList<>();
        for (Transaction tx : transactions.values()) {
            Integer height = heights.get(tx.getTxId());
            if (!tx.isCoinBase() && (height == null || height > blocks.size() - 1 - target)) {
                rates.add((double) fee(tx) / tx.getVsize());
            }
        }
        rates.sort(null);
        // With no rates this gives the relay minimum of 1 sat/vB, which is 0.00001 BTC per kvB,
        // where a real Electrum server answers -1 when it cannot estimate.
        double satPerVb = rates.isEmpty() ? 1 : rates.get(rates.size() / 2);
        return satPerVb * 1000 / Coin.COIN.value;
    }

    private synchronized JsonElement answer(String method, JsonArray params) {
        switch (method) {
            case "server.version": {
                JsonArray version = new JsonArray();
                version.add("electrum stand-in");
                version.add("1.4");
                return version;
            }
            // This gives the tip once, but it sends no later notifications when blocks are mined,
            // unlike a real server's subscription.
            case "blockchain.headers.subscribe": {
                JsonObject tip = new JsonObject();
                tip.addProperty("height", blocks.size() - 1);
                tip.addProperty("hex", header(blocks.get(blocks.size() - 1)));
                return tip;
            }
            case "blockchain.block.header": {
                int height = params.get(0).getAsInt();
                if (height < 0 || height >= blocks.size()) {
                    throw new IllegalArgumentException("no block at height " + height);
                }
                return new JsonPrimitive(header(blocks.get(height)));
            }
            case "blockchain.scripthash.get_history":
            case "blockchain.scripthash.listunspent": {
                boolean unspent = method.endsWith("listunspent");
                String hash = params.get(0).getAsString();
                JsonArray result = new JsonArray();
                for (Transaction tx : transactions.values()) {
                    boolean touches = false;
                    for (TransactionOutput output : tx.getOutputs()) {
                        if (!scriptHash(output.getScriptBytes()).equals(hash)) {
                            continue;
                        }
                        touches = true;
                        if (unspent && !spent.containsKey(tx.getTxId() + ":" + output.getIndex())) {
                            JsonObject entry = entry(tx);
                            entry.addProperty("tx_pos", output.getIndex());
                            entry.addProperty("value", output.getValue().value);
                            result.add(entry);
                        }
                    }
                    for (TransactionInput input : tx.isCoinBase() ? List.<TransactionInput>of() : tx.getInputs()) {
                        touches |= scriptHash(spentOutput(input).getScriptBytes()).equals(hash);
                    }
                    if (touches && !unspent) {
                        result.add(entry(tx));
                    }
                }
                return result;
            }
            case "blockchain.transaction.get": {
                // Only the txid parameter is read, so a verbose flag is ignored and raw hex always
                // comes back, where a real server returns a JSON description when it is asked for
                // one.
                Transaction tx = transactions.get(Sha256Hash.wrap(params.get(0).getAsString()));
                if (tx == null) {
                    throw new IllegalArgumentException("no transaction " + params.get(0).getAsString());
                }
                return new JsonPrimitive(Hex.toHexString(tx.serialize()));
            }
            case "blockchain.transaction.broadcast": {
                Transaction tx;
                try {
                    tx = Transaction.read(ByteBuffer.wrap(Hex.decode(params.get(0).getAsString())));
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("transaction could not be decoded");
                }
                return new JsonPrimitive(broadcast(tx).toString());
            }
            case "blockchain.estimatefee":
                return new JsonPrimitive(estimateFee(params.get(0).getAsInt()));
            default:
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    private JsonObject entry(Transaction tx) {
        JsonObject entry = new JsonObject();
        entry.addProperty("tx_hash", tx.getTxId().toString());
        // Mempool entries always get height 0, never -1 for unconfirmed parents, and get_history
        // entries carry no "fee" field, unlike the real protocol.
        entry.addProperty("height", heights.getOrDefault(tx.getTxId(), 0));
        return entry;
    }

    private void acceptAll() {
        while (true) {
            try {
                Socket client = socket.accept();
                Thread connection = new Thread(() -> serve(client), "electrum stand-in connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            Writer writer = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8);
            for (String line; (line = reader.readLine()) != null; ) {
                JsonObject request = JsonParser.parseString(line).getAsJsonObject();
                JsonObject response = new JsonObject();
                response.add("id", request.get("id"));
                try {
                    response.add("result", answer(request.get("method").getAsString(), request.getAsJsonArray("params")));
                } catch (RuntimeException e) {
                    JsonObject error = new JsonObject();
                    error.addProperty("code", 1);
                    error.addProperty("message", String.valueOf(e.getMessage()));
                    response.add("error", error);
                }
                writer.write(response + "\n");
                writer.flush();
            }
        } catch (IOException | RuntimeException e) {
            // The client went away or sent what is not JSON: its connection ends.
        }
    }
}
