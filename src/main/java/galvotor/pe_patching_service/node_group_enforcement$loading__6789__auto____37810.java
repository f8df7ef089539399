package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class node_group_enforcement$loading__6789__auto____37810 extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.core", "refer");
    public static final AFn const__1 = (AFn) Symbol.intern(null, "clojure.core");
    public static final Var const__2 = (Var) RT.var("clojure.core", "require");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "as");
    public static final AFn const__4 = (AFn) RT.vector(Symbol.intern(null, "clojure.set"), const__3, Symbol.intern(null, "set"));
    public static final AFn const__5 = (AFn) RT.vector(Symbol.intern(null, "clojure.tools.logging"), const__3, Symbol.intern(null, "log"));
    public static final AFn const__6 = (AFn) RT.vector(Symbol.intern(null, "cheshire.core"), const__3, Symbol.intern(null, "json"));
    public static final AFn const__7 = (AFn) RT.vector(Symbol.intern(null, "galvotor.http.client.sync"), const__3, Symbol.intern(null, "http"));
    public static final AFn const__8 = (AFn) RT.vector(Symbol.intern(null, "galvotor.pe-patching-service.node-groups"), const__3, Symbol.intern(null, "node-groups"));
    public static final AFn const__9 = (AFn) RT.vector(Symbol.intern(null, "galvotor.pe-patching-service.patch-groups"), const__3, Symbol.intern(null, "patch-groups"));
    public static final AFn const__10 = (AFn) RT.vector(Symbol.intern(null, "galvotor.pe-patching-service.postgres.resolved-nodes"), const__3, Symbol.intern(null, "db"));
    public static final AFn const__11 = (AFn) RT.vector(Symbol.intern(null, "galvotor.pe-patching-service.removed-nodes"), const__3, Symbol.intern(null, "removed-nodes"));
    public static final AFn const__12 = (AFn) RT.vector(Symbol.intern(null, "galvotor.pe-patching-service.resolved-nodes"), const__3, Symbol.intern(null, "resolved-nodes"));
    public static final AFn const__13 = (AFn) RT.vector(Symbol.intern(null, "galvotor.pe-patching-service.utils"), const__3, Symbol.intern(null, "utils"));

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, node_group_enforcement$loading__6789__auto____37810.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).invoke(const__4, const__5, const__6, const__7, const__8, const__9,
                    const__10, const__11, const__12, const__13);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
