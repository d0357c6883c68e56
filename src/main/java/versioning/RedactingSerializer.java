/*
 * Writes a value tree through an f1 writer, dispatching on runtime type, and writes "[REDACTED]"
 * for map values whose String key passes the t_2.X1 check against any entry of redactedKeys.
 * writeValue recurses through maps, collections and arrays; the constructors choose the key set,
 * which UserAgent also reads under its lock.
 */
package versioning;

import bu.t_2;

import com.bugsnag.android.e1_2;
import com.bugsnag.android.f1;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RedactingSerializer {
    public static volatile RedactingSerializer instance;

    /**
     * Each element is cast to String and passed with a map key to t_2.X1.
     */
    public Set redactedKeys;

    /**
     * A Date is first turned into a string by qf.c_2.b; any unrecognized type is written as
     * "[OBJECT]" instead of failing.
     */
    public void writeValue(Object value,
                           f1 writer,
                           boolean shouldRedact) {
        if (value == null) {
            writer.r();
        } else if (value instanceof String) {
            writer.J((String) value);
        } else if (value instanceof Number) {
            writer.V((Number) value);
        } else if (value instanceof Boolean) {
            writer.Z((Boolean) value);
        } else if (value instanceof e1_2) {
            ((e1_2) value).toStream(writer);
        } else if (value instanceof Date) {
            writer.J(qf.c_2.b((Date) value));
        } else if (value instanceof Map) {
            writer.g();

            for (Object o : ((Map<?,?>) value).entrySet()) {
                final Map.Entry entry = (Map.Entry) o;
                final Object entryKey = entry.getKey();
                // Entries with non-String keys are dropped, key and value alike.
                if (entryKey instanceof String) {
                    writer.g0((String) entryKey);
                    if (shouldRedact) {
                        final String keyStr = (String) entryKey;

                        boolean contains = false;
                        for (Object s : redactedKeys) {
                            if (t_2.X1(keyStr, (String) s, false)) {
                                contains = true;
                                break;
                            }
                        }
                        // The key is still written; only its value is replaced.
                        if (contains) {
                            writer.J("[REDACTED]");
                            continue;
                        }
                    }

                    writeValue(entry.getValue(), writer, shouldRedact);
                }
            }

            writer.n();
        } else if (value instanceof Collection) {
            writer.e();

            Collection valuesCollection = (Collection) value;
            Iterator iterator = valuesCollection.iterator();

            while (iterator.hasNext()) {
                Object collectionValue = iterator.next();
                // Elements are written with redaction off, so a map nested in a list or array
                // keeps all its values, while a map nested in a map value stays redacted.
                this.writeValue(collectionValue, writer, false);
            }

            writer.m();
        } else if (value.getClass().isArray()) {
            writer.e();

            int length = Array.getLength(value);
            for (int index = 0; index < length; ++index) {
                writeValue(Array.get(value, index), writer, false);
            }

            writer.m();
        } else {
            writer.J("[OBJECT]");
        }
    }

    public RedactingSerializer() {
        // The default key set is built from the single name "password".
        redactedKeys = kq.d_2.q2("password");
    }

    /** Creates an instance backed by an empty, mutable set. */
    public RedactingSerializer(int kind) {
        // The int argument is ignored.
        this(new HashSet());
    }

    public RedactingSerializer(HashSet keys) {
        this.redactedKeys = keys;
    }

}
