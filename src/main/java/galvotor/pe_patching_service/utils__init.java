/*
 * Sets up a Clojure namespace's vars when this class is loaded. __init0 fills the static fields
 * with var handles, symbols, keywords and metadata maps. The static block then pushes namespace
 * and class-loader bindings, runs load, and pops those bindings in a finally. load switches into
 * the namespace, runs setup functions, and then handles each var in turn: it attaches the var's
 * metadata map and binds its root to a function object or a constant. The fields are written only
 * by __init0 and read only by load, so __init0 has to run first.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds state only in static fields and runs its work from the static initializer, so it happens
 * once per class loader, on first use of the class.
 */
public class utils__init {
    /**
     * Handle for clojure.core/in-ns. load calls it first so that the later var bindings happen
     * while the utils namespace is current.
     */
    public static Var const__0;
    /**
     * Symbol of the namespace being loaded. load compares it with const__2 to decide whether to
     * run the transactional setup step.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata for the job-descriptor var. It carries source position plus a doc string, and load
     * attaches it before binding the root.
     */
    public static AFn const__10;
    /**
     * Keyword that load binds directly as the root of the job-descriptor var, so that var holds a
     * plain value rather than a function.
     */
    public static Keyword const__11;
    public static Var const__12;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__42;
    public static Keyword const__43;
    public static Var const__44;
    public static Keyword const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;
    public static Var const__70;
    public static AFn const__73;
    public static Var const__74;
    public static AFn const__77;
    public static Var const__78;
    public static AFn const__81;
    public static Var const__82;
    public static AFn const__85;
    public static Var const__86;
    public static AFn const__89;
    public static Var const__90;
    public static AFn const__93;

    static {
        // Runs before the bindings are pushed, because the next line and load both read fields
        // that this call assigns. If it were skipped, load would fail with a NullPointerException
        // on const__0.
        __init0();
        // Pushes thread bindings for the current namespace and for the loader that loaded this
        // class. Code evaluated inside load therefore resolves names against the right namespace
        // and finds classes through that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.utils__init").getClassLoader());
        try {
         // Any Throwable from load is rethrown unchanged after the finally block has popped the
         // bindings pushed above.
         load();
         } finally {
            // Pairs with pushNSandLoader. It pops one frame of thread bindings, so the namespace
            // and loader bindings do not leak to the caller even when load throws.
            Var.popThreadBindings();
         }
    }
    
    /**
     * Assigns every static field once. Each RT.var call finds or creates the named var in its
     * namespace, so running this again returns handles to the same vars.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol uses hyphens, while the class's package uses underscores. RT.var
        // and in-ns expect the hyphenated form.
        const__1 = (AFn) Symbol.intern((String) null, "galvotor.pe-patching-service.utils");
        const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("galvotor.pe-patching-service.utils", "patching-scheduled-job-descriptor");
        // Each metadata map pairs keywords with values: line and column of the definition, the
        // source file, and for some vars a doc string or arglists.
        const__10 = (AFn) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(20), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj", RT.keyword((String) null, "doc"), "The identifier used by tk-scheduler to keep track of groups of jobs,\n  so it can cancel them on shutdown.");
        const__11 = RT.keyword((String) null, "patching-scheduled-jobs");
        const__12 = (Var) RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
        const__14 = (AFn) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(25), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__15 = (Var) RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
        // Arglists are a list of parameter vectors. This one has a single arity taking body.
        const__19 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "body")))), RT.keyword((String) null, "doc"), "Convert the body, assuming it is a stream into a string, if the body is present", RT.keyword((String) null, "line"), Integer.valueOf(27), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__20 = (Var) RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
        // Three arities here: (body), (body key-fn) and (body key-fn array-coerce-fn). Callers may
        // pass one, two or three arguments.
        const__23 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "body")), Tuple.create(Symbol.intern((String) null, "body"), Symbol.intern((String) null, "key-fn")), Tuple.create(Symbol.intern((String) null, "body"), Symbol.intern((String) null, "key-fn"), Symbol.intern((String) null, "array-coerce-fn")))), RT.keyword((String) null, "doc"), "Given a body stream from an HTTP response, attempt to parse it as JSON.\n  Logs a message and returns nil if the body could not be parsed.", RT.keyword((String) null, "line"), Integer.valueOf(33), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__24 = (Var) RT.var("galvotor.pe-patching-service.utils", "safe-parse-int");
        const__27 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "val")))), RT.keyword((String) null, "line"), Integer.valueOf(51), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__28 = (Var) RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
        const__31 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "status"), Symbol.intern((String) null, "processor-fn")))), RT.keyword((String) null, "line"), Integer.valueOf(58), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__32 = (Var) RT.var("galvotor.pe-patching-service.utils", "valid-status?");
        const__35 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "status")))), RT.keyword((String) null, "doc"), "given an http status code, is it in the range of 200 to 299?", RT.keyword((String) null, "line"), Integer.valueOf(71), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__36 = (Var) RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
        const__39 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "str-uuid")))), RT.keyword((String) null, "line"), Integer.valueOf(87), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__40 = (Var) RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
        const__42 = (AFn) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(93), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        // Keywords :id and :login become the two keys of the map that load binds to
        // patching-service-user.
        const__43 = RT.keyword((String) null, "id");
        const__44 = (Var) RT.var("galvotor.pe-patching-service.utils", "str->uuid");
        const__45 = RT.keyword((String) null, "login");
        const__46 = (Var) RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
        const__49 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "m")))), RT.keyword((String) null, "line"), Integer.valueOf(96), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__50 = (Var) RT.var("galvotor.pe-patching-service.utils", "create-service-token");
        const__53 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "http-client"), Symbol.intern((String) null, "rbac-url"), Symbol.intern((String) null, "description")))), RT.keyword((String) null, "line"), Integer.valueOf(100), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__54 = (Var) RT.var("galvotor.pe-patching-service.utils", "revoke-service-token");
        const__57 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "http-client"), Symbol.intern((String) null, "rbac-url"), Symbol.intern((String) null, "token")))), RT.keyword((String) null, "line"), Integer.valueOf(126), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__58 = (Var) RT.var("galvotor.pe-patching-service.utils", "get-time-now");
        // An empty Tuple records a zero-argument arity for get-time-now. The same applies to
        // get-date-now below.
        const__61 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String) null, "doc"), "For mocking now time in testing", RT.keyword((String) null, "line"), Integer.valueOf(155), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__62 = (Var) RT.var("galvotor.pe-patching-service.utils", "get-date-now");
        const__65 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String) null, "doc"), "For mocking current date in testing", RT.keyword((String) null, "line"), Integer.valueOf(160), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__66 = (Var) RT.var("galvotor.pe-patching-service.utils", "pgarray->collection");
        const__69 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "pgarray")))), RT.keyword((String) null, "line"), Integer.valueOf(165), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__70 = (Var) RT.var("galvotor.pe-patching-service.utils", "translate-rule");
        const__73 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "http-client"), Symbol.intern((String) null, "classifier-url"), Symbol.intern((String) null, "rule")))), RT.keyword((String) null, "line"), Integer.valueOf(177), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__74 = (Var) RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
        const__77 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "node-list")))), RT.keyword((String) null, "doc"), "Turn the node-list from the database into a valid node :rule for the Classifier.", RT.keyword((String) null, "line"), Integer.valueOf(189), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__78 = (Var) RT.var("galvotor.pe-patching-service.utils", "date-str->Instant");
        const__81 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "date-string")))), RT.keyword((String) null, "line"), Integer.valueOf(197), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__82 = (Var) RT.var("galvotor.pe-patching-service.utils", "count-json-array");
        const__85 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "json-str")))), RT.keyword((String) null, "line"), Integer.valueOf(209), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__86 = (Var) RT.var("galvotor.pe-patching-service.utils", "sha256-hash");
        // The input parameter symbol carries :tag String metadata. This records a String type hint
        // for that argument.
        const__89 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj) Symbol.intern((String) null, "input")).withMeta(RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "String")))))), RT.keyword((String) null, "doc"), "Returns SHA-256 hex string of input text.", RT.keyword((String) null, "line"), Integer.valueOf(218), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
        const__90 = (Var) RT.var("galvotor.pe-patching-service.utils", "safe-parse-boolean");
        const__93 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "val")))), RT.keyword((String) null, "line"), Integer.valueOf(225), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "galvotor/pe_patching_service/utils.clj");
    }

    /**
     * Lets load rethrow any Throwable without wrapping it or declaring checked exceptions. The
     * unchecked cast to T is erased at runtime, so the original exception object propagates as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(x). The method
        // itself always throws and never returns.
        throw (T) x;
    }

    /**
     * Every var is given its metadata before its root, so the metadata is in place once the var
     * holds a value. The steps run in source order, so a var whose binding calls another var needs
     * that other var bound earlier.
     */
    public static void load() {
        try {
         ((IFn) const__0.getRawRoot()).invoke(const__1);
         ((IFn) new utils$loading__6789__auto____35184()).invoke();
         // Compares the namespace symbol with clojure.core. Only when they differ does it run the
         // setup function inside an STM transaction via LockingTransaction.
         if (!((Symbol)const__1).equals(const__2))
          LockingTransaction.runInTransaction((Callable)(new utils$fn__35186()));
         // setMeta replaces the var's whole metadata map with the prebuilt constant rather than
         // merging into existing metadata.
         const__3.setMeta((IPersistentMap) const__10);
         const__3.bindRoot(const__11);
         const__12.setMeta((IPersistentMap) const__14);
         // The content-type header var is bound straight to a string literal, so readers get the
         // string itself and nothing needs to be called.
         const__12.bindRoot("application/json; charset=utf-8");
         const__15.setMeta((IPersistentMap) const__19);
         // Binds the root to a new function instance. Code that reads the var's root after this
         // line calls that function.
         const__15.bindRoot(new utils$safe_slurp_input_stream());
         const__20.setMeta((IPersistentMap) const__23);
         const__20.bindRoot(new utils$safe_parse_input_stream());
         const__24.setMeta((IPersistentMap) const__27);
         const__24.bindRoot(new utils$safe_parse_int());
         const__28.setMeta((IPersistentMap) const__31);
         const__28.bindRoot(new utils$json_response_streamed());
         const__32.setMeta((IPersistentMap) const__35);
         // Binds the status predicate. The setup function invoked right after it runs before
         // safe-str->uuid and the later vars are bound.
         const__32.bindRoot(new utils$valid_status_QMARK_());
         ((IFn) new utils$fn__35207()).invoke();
         const__36.setMeta((IPersistentMap) const__39);
         const__36.bindRoot(new utils$safe_str__GT_uuid());
         const__40.setMeta((IPersistentMap) const__42);
         // Builds the service-user map at load time with two entries: :id is the result of
         // invoking str->uuid's root on the literal string, and :login is the literal login name.
         // This requires str->uuid to hold a function at this point, and any exception it throws
         // aborts the whole load. For example, the resulting map looks like {:id <value from
         // str->uuid> :login "patch_service_user"}.
         const__40.bindRoot(RT.mapUniqueKeys(const__43, ((IFn) const__44.getRawRoot()).invoke("7f930a56-1ed5-4c2e-8e29-abd101464c18"), const__45, "patch_service_user"));
         const__46.setMeta((IPersistentMap) const__49);
         const__46.bindRoot(new utils$remove_nil_fields());
         const__50.setMeta((IPersistentMap) const__53);
         // The create and revoke token functions take (http-client rbac-url description) and
         // (http-client rbac-url token) respectively, as the arglists in const__53 and const__57
         // record.
         const__50.bindRoot(new utils$create_service_token());
         const__54.setMeta((IPersistentMap) const__57);
         const__54.bindRoot(new utils$revoke_service_token());
         ((IFn) new utils$fn__35241()).invoke();
         ((IFn) new utils$fn__35264()).invoke();
         const__58.setMeta((IPersistentMap) const__61);
         // The doc strings say these time and date vars exist for tests to replace. Binding them
         // as ordinary var roots lets tests rebind or redefine them.
         const__58.bindRoot(new utils$get_time_now());
         const__62.setMeta((IPersistentMap) const__65);
         const__62.bindRoot(new utils$get_date_now());
         const__66.setMeta((IPersistentMap) const__69);
         const__66.bindRoot(new utils$pgarray__GT_collection());
         const__70.setMeta((IPersistentMap) const__73);
         // translate-rule takes (http-client classifier-url rule), and node-list->rule takes a
         // single node-list argument.
         const__70.bindRoot(new utils$translate_rule());
         const__74.setMeta((IPersistentMap) const__77);
         const__74.bindRoot(new utils$node_list__GT_rule());
         const__78.setMeta((IPersistentMap) const__81);
         const__78.bindRoot(new utils$date_str__GT_Instant());
         const__82.setMeta((IPersistentMap) const__85);
         const__82.bindRoot(new utils$count_json_array());
         const__86.setMeta((IPersistentMap) const__89);
         const__86.bindRoot(new utils$sha256_hash());
         const__90.setMeta((IPersistentMap) const__93);
         // Last binding in load. Once it completes, every var interned in __init0 has both its
         // metadata and its root set.
         const__90.bindRoot(new utils$safe_parse_boolean());
        }
         catch(Throwable _ex) {
            // Passes the Throwable through rethrow so it propagates with its original type. The
            // static initializer's finally block still pops the bindings, and the JVM then reports
            // the failure as an error while initializing the class.
            throw rethrow(_ex);
        }
    }
}
