package galvotor.pe_patching_service.postgres;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class resolved_nodes$loading__6789__auto____35167 extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.core", "refer");
    public static final AFn const__1 = (AFn) Symbol.intern(null, "clojure.core");
    public static final Var const__2 = (Var) RT.var("clojure.core", "require");
    public static final AFn const__3 = (AFn) RT.vector(Symbol.intern(null, "clojure.java.jdbc"), RT.keyword(null, "as"), Symbol.intern(null, "jdbc"));
    public static final AFn const__4 = (AFn) RT.vector(Symbol.intern(null, "honey.sql"), RT.keyword(null, "as"), Symbol.intern(null, "sql"));
    public static final AFn const__5 = (AFn) RT.vector(Symbol.intern(null, "honey.sql.helpers"), RT.keyword(null, "as"), Symbol.intern(null, "h"));

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, resolved_nodes$loading__6789__auto____35167.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4, const__5);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
