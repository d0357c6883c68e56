// Stands in for the SQL runtime's TransacterImpl, renamed: a is the driver, a(id, tables) tells
// the listeners of those tables (after the commit when inside a transaction). Transactions are the
// served TransacterImpl's.
package a6;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.TransactionWithReturn;
import app.cash.sqldelight.TransactionWithoutReturn;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class h_2 implements app.cash.sqldelight.Transacter {
    public final d6.f_2 a;
    private final Impl impl;

    protected h_2(d6.f_2 driver) {
        this.a = driver;
        this.impl = driver == null ? null : new Impl(driver);
    }

    public final void a(int identifier, Function1 tableProvider) {
        impl.notify(identifier, tableProvider);
    }

    @Override
    public void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body) {
        impl.transaction(noEnclosing, body);
    }

    @Override
    public <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> body) {
        return impl.transactionWithResult(noEnclosing, body);
    }

    private static final class Impl extends TransacterImpl {
        Impl(d6.f_2 driver) {
            super(driver);
        }

        void notify(int identifier, Function1 tableProvider) {
            notifyQueries(identifier, tableProvider);
        }
    }
}
