/*
 * Defines the Clojure namespace galvotor.pe-patching-service.license when the JVM initializes this
 * class. The static block first runs __init0, which fills the public static constant fields with
 * vars, keywords, symbols and metadata maps. Then load makes the namespace current and defines
 * three plain vars. It registers the LicenseState protocol with its four methods and binds four
 * function vars to instances of sibling classes. Any Throwable from load leaves unchanged through
 * rethrow$, and the thread bindings pushed around load are popped even when it fails.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Has no instance state; all work is static and happens once, when the JVM first initializes this
 * class. Whatever triggers that initialization, such as Class.forName with initialization on this
 * class name, therefore runs the whole namespace load.
 */
public class license__init {


    /**
     * Throws any Throwable, checked or not, without declaring it. T is erased, so the cast to T is
     * unchecked and does no runtime check, and the original object propagates as is. The
     * RuntimeException return type is never produced; it only lets a caller write throw
     * rethrow$(e) so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills each constant field that load reads. RT.var finds or creates both the namespace and
     * the var, so a var of the license namespace named here exists, still unbound, once this
     * method returns. Must run before load, because load dereferences these fields with no null
     * checks and would fail on any field left unset.
     */
    public static void __init0() {
        // in-ns lives in clojure.core; load calls its root function with const__1 so the license
        // namespace is current before any of its vars is bound or interned.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Symbol of the namespace being defined; it is both the argument to in-ns and the left
        // side of the clojure.core comparison in load.
        const__1 =
                (AFn) Symbol.intern(null, "galvotor.pe-patching-service.license");
        // Compared with const__1 in load: the transaction step there is skipped only when the
        // namespace being loaded is clojure.core itself.
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        // Var whose root load binds to the keyword :license-service-pool from const__10, after
        // first attaching const__9 as its metadata.
        const__3 =
                (Var) RT
                        .var("galvotor.pe-patching-service.license", "license-service-descriptor");
        // Metadata for license-service-descriptor holding :line, :column and :file entries that
        // point into license.clj; const__13 and const__17 have the same shape for the next two
        // vars.
        const__9 =
                (AFn) RT
                        .map(RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
        const__10 = (Keyword) RT.keyword(null, "license-service-pool");
        // Var that load binds to the set in const__14, after setting const__13 as its metadata.
        const__11 =
                (Var) RT
                        .var("galvotor.pe-patching-service.license", "entitlement-check");
        const__13 =
                (AFn) RT
                        .map(RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
        // A persistent hash set holding the single string PREMIUM_PATCHING, so entitlement-check
        // holds a one-element set rather than a bare string.
        const__14 = (AFn) PersistentHashSet.create("PREMIUM_PATCHING");
        // Var that load binds to the map in const__19, after setting const__17 as its metadata.
        const__15 =
                (Var) RT
                        .var("galvotor.pe-patching-service.license",
                                "uninitialized-state");
        const__17 =
                (AFn) RT
                        .map(RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
        // One-entry map {:not-set true} that becomes the root of uninitialized-state; its only key
        // is the keyword :not-set and its value is Boolean.TRUE.
        const__19 = (AFn) RT.map(RT.keyword(null, "not-set"), Boolean.TRUE);
        // Looks up the LicenseState interface by name, so that class must be loadable here. If it
        // is absent, classForName throws, __init0 stops at this point, and every later field stays
        // null.
        const__20 =
                RT
                        .classForName("galvotor.pe_patching_service.license.LicenseState");
        // alter-meta!, which load applies to the LicenseState var with assoc, :doc and nil, so the
        // var's metadata gets a :doc entry of nil while its other entries are kept.
        const__21 = (Var) RT.var("clojure.core", "alter-meta!");
        // The LicenseState var, distinct from the Class in const__20. Load merges the protocol
        // description into its root and then passes that root to -reset-methods.
        const__22 =
                (Var) RT.var("galvotor.pe-patching-service.license", "LicenseState");
        const__23 = (Var) RT.var("clojure.core", "assoc");
        const__24 = (Keyword) RT.keyword(null, "doc");
        // assert-same-protocol, called with the LicenseState var and the method names in const__26
        // to check whether any of those names already belongs to another protocol. Load invokes
        // the Var object itself, which calls the function currently bound to it.
        const__25 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // Names of the four LicenseState methods as symbols, each with metadata holding a nil :doc
        // and its :arglists. The vectors are [this] for is-initialized? and is-entitled?, [this
        // num-retries sleep-between-retries] for update-cache and [this new-value] for
        // set-license-cache.
        const__26 =
                (ISeq)
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{
                                                ((IObj) Symbol.intern(null, "is-initialized?"))
                                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                                                                null, RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol.intern(null, "this"))}))))
                                                ,
                                                ((IObj) Symbol.intern(null, "is-entitled?"))
                                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                                                                null, RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol.intern(null, "this"))}))))
                                                ,
                                                ((IObj) Symbol.intern(null, "update-cache"))
                                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                                                                null, RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol.intern(null, "this"),
                                                                                                        Symbol
                                                                                                                .intern(null, "num-retries"),
                                                                                                        Symbol
                                                                                                                .intern(null,
                                                                                                                        "sleep-between-retries"))}))))
                                                ,
                                                ((IObj) Symbol.intern(null, "set-license-cache"))
                                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                                                                null, RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol.intern(null, "this"),
                                                                                                        Symbol
                                                                                                                .intern(null, "new-value"))}))))}));
        // alter-var-root combined with merge: load merges a new map into the current root of the
        // LicenseState var instead of replacing it. Keys already in that root but absent from the
        // new map survive, and keys present in both take the new value.
        const__27 = (Var) RT.var("clojure.core", "alter-var-root");
        const__28 = (Var) RT.var("clojure.core", "merge");
        // Base of the protocol map: :on names the interface as a symbol and :on-interface holds
        // the Class object. Load uses assoc to add :sigs, :var, :method-map and :method-builders
        // to it before the merge.
        const__32 =
                (AFn) RT
                        .map(RT.keyword(null, "on"),
                                Symbol
                                        .intern(null,
                                                "galvotor.pe_patching_service.license.LicenseState"),
                                RT.keyword(null, "on-interface"), RT
                                        .classForName("galvotor.pe_patching_service.license.LicenseState"));
        // Key under which load stores the signature map const__34 in the protocol map.
        const__33 = (Keyword) RT.keyword(null, "sigs");
        // Signature map keyed by method keyword. Each value holds :tag nil, :name as the method
        // symbol with its metadata, :arglists and :doc nil, matching the four arglists in
        // const__26.
        const__34 =
                (AFn) RT
                        .map(RT.keyword(null, "is-initialized?"), RT
                                        .map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol
                                                        .intern(null, "is-initialized?"))
                                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                                                                null, RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol.intern(null, "this"))}))))
                                                , RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{Tuple.create(Symbol
                                                        .intern(null, "this"))})),
                                RT.keyword(null, "doc"), null), RT.keyword(null, "is-entitled?"),
                        RT
                                .map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                                        ((IObj) Symbol
                                                .intern(null, "is-entitled?"))
                                                .withMeta((IPersistentMap) RT
                                                        .map(RT.keyword(null, "doc"), null,
                                                                RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol
                                                                                                        .intern(null, "this"))}))))
                                        , RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{Tuple.create(Symbol
                                                        .intern(null, "this"))})),
                                RT.keyword(null, "doc"), null), RT.keyword(null, "update-cache"),
                        RT
                                .map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                                        ((IObj) Symbol
                                                .intern(null, "update-cache"))
                                                .withMeta((IPersistentMap) RT
                                                        .map(RT.keyword(null, "doc"), null,
                                                                RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol
                                                                                                                .intern(null,
                                                                                                                        "this"),
                                                                                                        Symbol
                                                                                                                .intern(null,
                                                                                                                                "num-retries"),
                                                                                                        Symbol
                                                                                                                .intern(null,
                                                                                                                        "sleep-between-retries"))}))))
                                        , RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{Tuple.create(Symbol
                                                                .intern(null, "this"),
                                                        Symbol
                                                                .intern(null, "num-retries"),
                                                        Symbol
                                                                .intern(null, "sleep-between-retries"))})),
                                RT.keyword(null, "doc"), null),
                        RT.keyword(null, "set-license-cache"), RT
                                .map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                                        ((IObj) Symbol
                                                .intern(null, "set-license-cache"))
                                                .withMeta((IPersistentMap) RT
                                                        .map(RT.keyword(null, "doc"), null,
                                                                RT.keyword(null, "arglists"),
                                                                PersistentList
                                                                        .create(Arrays
                                                                                .asList(new Object[]{
                                                                                        Tuple
                                                                                                .create(Symbol
                                                                                                                .intern(null,
                                                                                                                        "this"),
                                                                                                        Symbol
                                                                                                                .intern(null,
                                                                                                                                "new-value"))}))))
                                        , RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{
                                                        Tuple
                                                                .create(Symbol
                                                                                .intern(null, "this"),
                                                                        Symbol
                                                                                .intern(null, "new-value"))})),
                                RT.keyword(null, "doc"), null));
        // Key under which load stores the LicenseState var itself in the protocol map.
        const__35 = (Keyword) RT.keyword(null, "var");
        const__36 = (Keyword) RT.keyword(null, "method-map");
        // Maps each of the four method keywords to the same keyword, for example :update-cache to
        // :update-cache.
        const__41 =
                (AFn) RT
                        .map(RT.keyword(null, "set-license-cache"),
                                RT.keyword(null, "set-license-cache"),
                                RT.keyword(null, "update-cache"),
                                RT.keyword(null, "update-cache"),
                                RT.keyword(null, "is-entitled?"),
                                RT.keyword(null, "is-entitled?"),
                                RT.keyword(null, "is-initialized?"),
                                RT.keyword(null, "is-initialized?"));
        // Key for a map that load builds inline. Its keys are the freshly interned method vars:
        // set-license-cache, is-initialized?, update-cache and is-entitled?. Their values are
        // instances of license$fn__36370, license$fn__36383, license$fn__36394 and
        // license$fn__36409, paired by argument position in RT.map.
        const__42 = (Keyword) RT.keyword(null, "method-builders");
        // intern with the value of *ns* creates or reuses a var for each method name in the
        // namespace current while load runs, which in-ns has just made the license namespace.
        // const__44 is read with get, so the thread binding wins over the root value.
        const__43 = (Var) RT.var("clojure.core", "intern");
        const__44 = (Var) RT.var("clojure.core", "*ns*");
        // with-meta gives each method symbol the metadata that intern then copies onto the new
        // var, so each method var carries its arglists and a :protocol entry.
        const__45 = (Var) RT.var("clojure.core", "with-meta");
        // set-license-cache symbol used as the name when load interns that method var.
        const__46 = (AFn) ((IObj) Symbol.intern(null, "set-license-cache"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null,
                        RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{
                                                Tuple
                                                        .create(Symbol.intern(null, "this"),
                                                                Symbol
                                                                        .intern(null, "new-value"))}))));
        // Signature entry for set-license-cache. Load merges it with {:protocol <LicenseState
        // var>}, built by mapUniqueKeys, and attaches the result to const__46 before interning, so
        // the var records which protocol owns it.
        const__47 =
                (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                        ((IObj) Symbol
                                .intern(null, "set-license-cache"))
                                .withMeta((IPersistentMap) RT
                                        .map(RT.keyword(null, "doc"), null,
                                                RT.keyword(null, "arglists"),
                                                PersistentList
                                                        .create(Arrays
                                                                .asList(new Object[]{
                                                                        Tuple
                                                                                .create(Symbol
                                                                                                .intern(null, "this"),
                                                                                        Symbol
                                                                                                .intern(null, "new-value"))}))))
                        , RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{Tuple.create(Symbol
                                                        .intern(null, "this"),
                                                Symbol
                                                        .intern(null, "new-value"))})),
                        RT.keyword(null, "doc"), null);
        // Key added by that merge to each method's metadata; its value is the LicenseState var,
        // not the class.
        const__48 = (Keyword) RT.keyword(null, "protocol");
        // Symbol and signature pair for is-initialized?, used in the same way as const__46 and
        // const__47.
        const__49 = (AFn) ((IObj) Symbol.intern(null, "is-initialized?"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null,
                        RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{Tuple.create(Symbol
                                                .intern(null, "this"))}))));
        const__50 =
                (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                        ((IObj) Symbol
                                .intern(null, "is-initialized?"))
                                .withMeta((IPersistentMap) RT
                                        .map(RT.keyword(null, "doc"), null,
                                                RT.keyword(null, "arglists"),
                                                PersistentList
                                                        .create(Arrays
                                                                .asList(new Object[]{
                                                                        Tuple
                                                                                .create(Symbol
                                                                                        .intern(null, "this"))}))))
                        , RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{Tuple.create(Symbol
                                                .intern(null, "this"))})),
                        RT.keyword(null, "doc"), null);
        // Symbol and signature pair for update-cache; its arglists carry the two extra parameters,
        // num-retries and sleep-between-retries.
        const__51 = (AFn) ((IObj) Symbol.intern(null, "update-cache"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null,
                        RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{
                                                Tuple
                                                        .create(Symbol.intern(null, "this"),
                                                                Symbol
                                                                        .intern(null, "num-retries"),
                                                                Symbol
                                                                        .intern(null,
                                                                                "sleep-between-retries"))}))));
        const__52 =
                (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                        ((IObj) Symbol
                                .intern(null, "update-cache"))
                                .withMeta((IPersistentMap) RT
                                        .map(RT.keyword(null, "doc"), null,
                                                RT.keyword(null, "arglists"),
                                                PersistentList
                                                        .create(Arrays
                                                                .asList(new Object[]{
                                                                        Tuple
                                                                                .create(Symbol
                                                                                                .intern(null, "this"),
                                                                                        Symbol
                                                                                                .intern(null, "num-retries"),
                                                                                        Symbol
                                                                                                .intern(null,
                                                                                                        "sleep-between-retries"))}))))
                        , RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{Tuple.create(Symbol
                                                        .intern(null, "this"),
                                                Symbol
                                                        .intern(null, "num-retries"),
                                                Symbol
                                                        .intern(null, "sleep-between-retries"))})),
                        RT.keyword(null, "doc"), null);
        // Symbol and signature pair for is-entitled?, the last of the four method vars that load
        // interns.
        const__53 = (AFn) ((IObj) Symbol.intern(null, "is-entitled?"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null,
                        RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{Tuple.create(Symbol
                                                .intern(null, "this"))}))));
        const__54 =
                (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                        ((IObj) Symbol
                                .intern(null, "is-entitled?"))
                                .withMeta((IPersistentMap) RT
                                        .map(RT.keyword(null, "doc"), null,
                                                RT.keyword(null, "arglists"),
                                                PersistentList
                                                        .create(Arrays
                                                                .asList(new Object[]{
                                                                        Tuple
                                                                                .create(Symbol
                                                                                        .intern(null, "this"))}))))
                        , RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays
                                        .asList(new Object[]{Tuple.create(Symbol
                                                .intern(null, "this"))})),
                        RT.keyword(null, "doc"), null);
        // Runs last in the protocol setup, with the new root of the LicenseState var. It walks
        // :method-builders and rebinds each method var, so it must follow the alter-var-root that
        // installs those builders, otherwise it would see the older root.
        const__55 = (Var) RT.var("clojure.core", "-reset-methods");
        const__56 = (AFn) Symbol.intern(null, "LicenseState");
        // Var for read-license-from-service; load sets const__61 as its metadata before binding a
        // license$read_license_from_service instance as its root.
        const__57 =
                (Var) RT
                        .var("galvotor.pe-patching-service.license",
                                "read-license-from-service");
        // One arity taking http-client and license-service-url, plus source position entries;
        // because setMeta comes first, the var already carries these arglists when its root is
        // bound.
        const__61 =
                (AFn) RT
                        .map(RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{Tuple.create(Symbol
                                                                .intern(null, "http-client"),
                                                        Symbol
                                                                .intern(null,
                                                                        "license-service-url"))})),
                                RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
        // Var for update-license-with-retry, given const__65 as metadata and then a
        // license$update_license_with_retry instance as root.
        const__62 = (Var) RT
                .var("galvotor.pe-patching-service.license",
                        "update-license-with-retry");
        // Single arity of four parameters: http-client, license-server-url, num-retries and
        // sleep-period.
        const__65 =
                (AFn) RT
                        .map(RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{Tuple.create(Symbol
                                                                .intern(null, "http-client"),
                                                        Symbol
                                                                .intern(null,
                                                                        "license-server-url"),
                                                        Symbol
                                                                .intern(null, "num-retries"),
                                                        Symbol
                                                                .intern(null, "sleep-period"))})),
                                RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
        // Var for periodic-read-license; load binds it only after running license$fn__36429, so
        // that step completes before this var has a root.
        const__66 =
                (Var) RT
                        .var("galvotor.pe-patching-service.license",
                                "periodic-read-license");
        // Six-parameter arity: interspaced, license-service, license-url, refresh-frequency-ms,
        // num-retries and sleep-between-retries. The :tag on license-service is metadata holding
        // the symbol LicenseCacheService.
        const__69 =
                (AFn) RT
                        .map(RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{
                                                        Tuple
                                                                .create(Symbol.intern(null, "interspaced"),
                                                                        ((IObj) Symbol
                                                                                        .intern(null, "license-service"))
                                                                                .withMeta((IPersistentMap) RT
                                                                                        .map(RT.keyword(null, "tag"),
                                                                                                Symbol.intern(null,
                                                                                                        "LicenseCacheService"))),
                                                                        Symbol
                                                                                .intern(null, "license-url"),
                                                                        Symbol
                                                                                .intern(null, "refresh-frequency-ms"),
                                                                        Symbol
                                                                                .intern(null, "num-retries"),
                                                                        Symbol
                                                                                .intern(null,
                                                                                        "sleep-between-retries"))})),
                                RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
        // Var for check-is-entitled?, the last var load binds, with a
        // license$check_is_entitled_QMARK_ instance as root.
        const__70 =
                (Var) RT
                        .var("galvotor.pe-patching-service.license",
                                "check-is-entitled?");
        // One arity taking license-service, tagged with the symbol LicenseCacheService, plus a
        // :doc string and source position entries.
        const__73 =
                (AFn) RT
                        .map(RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays
                                                .asList(new Object[]{Tuple
                                                        .create(
                                                                ((IObj) Symbol
                                                                        .intern(null, "license-service"))
                                                                        .withMeta((IPersistentMap) RT
                                                                                .map(RT.keyword(null, "tag"),
                                                                                        Symbol
                                                                                                .intern(null, "LicenseCacheService"))))})),
                                RT.keyword(null, "doc"),
                                "Used to get around eastwood / kondo linting issues, where the class can't be seen",
                                RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"),
                                "galvotor/pe_patching_service/license.clj");
    }

    /**
     * Runs the namespace body in a fixed order: switch namespace, run the loading step, optionally
     * run a transaction, bind the three plain vars, run fn__36367, register the protocol, then
     * bind the four function vars with fn__36429 run between the second and third. Each root is
     * bound only when its step is reached, so a failure part way leaves earlier vars bound and
     * later ones unbound.
     */
    public static void load() {
        // Catches every Throwable, including checked exceptions surfacing through IFn.invoke, so
        // that load can rethrow them without a throws clause.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new license$loading__6789__auto____36355())
                    .invoke();

            // With the two symbols set in __init0, the names differ, so this branch runs when load
            // is reached through the static initializer.
            if (!((Symbol) const__1).equals(const__2)) {
                // The Callable runs inside an STM transaction, which may retry on conflict, so its
                // body can run more than once before committing.
                LockingTransaction.runInTransaction((Callable) new license$fn__36357());

            }

            (const__3).setMeta((IPersistentMap) const__9);
            (const__3).bindRoot(const__10);
            (const__11).setMeta((IPersistentMap) const__13);
            (const__11).bindRoot(const__14);
            (const__15).setMeta((IPersistentMap) const__17);
            (const__15).bindRoot(const__19);
            ((IFn) new license$fn__36367()).invoke();
            Object const__20 = license__init.const__20;
            ((IFn) const__21.getRawRoot())
                    .invoke(const__22, const__23.getRawRoot(), const__24, null);
            ((IFn) const__25).invoke(const__22, const__26);
            ((IFn) const__27.getRawRoot())
                    .invoke(const__22, const__28.getRawRoot(), ((IFn) const__23.getRawRoot())
                            .invoke(const__32, const__33, const__34, const__35, const__22, const__36, const__41,
                                    const__42, RT
                                            .map(((IFn) const__43.getRawRoot())
                                                            .invoke(const__44.get(),
                                                                    ((IFn) const__45.getRawRoot())
                                                                            .invoke(const__46, ((IFn) const__28
                                                                                            .getRawRoot())
                                                                                            .invoke(const__47, RT
                                                                                                    .mapUniqueKeys(
                                                                                                            const__48,
                                                                                                            const__22))))

                                            , new license$fn__36370(), ((IFn) const__43.getRawRoot())
                                            .invoke(const__44.get(),
                                                    ((IFn) const__45.getRawRoot())
                                                            .invoke(const__49, ((IFn) const__28
                                                                            .getRawRoot())
                                                                            .invoke(const__50, RT
                                                                                    .mapUniqueKeys(
                                                                                            const__48,
                                                                                            const__22))))
                            , new license$fn__36383(), ((IFn) const__43.getRawRoot())
                            .invoke(const__44.get(), ((IFn) const__45.getRawRoot())
                                    .invoke(const__51, ((IFn) const__28
                                                    .getRawRoot())
                                                    .invoke(const__52, RT
                                                            .mapUniqueKeys(
                                                                    const__48,
                                                                    const__22))))

                            , new license$fn__36394(), ((IFn) const__43.getRawRoot())
                            .invoke(const__44.get(), ((IFn) const__45.getRawRoot())
                                    .invoke(const__53, ((IFn) const__28
                                                    .getRawRoot())
                                                    .invoke(const__54, RT
                                                            .mapUniqueKeys(
                                                                    const__48,
                                                                    const__22))))

                            , new license$fn__36409())));
            ((IFn) const__55.getRawRoot()).invoke(const__22.getRawRoot());
            AFn const__56 = license__init.const__56;
            (const__57).setMeta((IPersistentMap) const__61);
            (const__57)
                    .bindRoot(new license$read_license_from_service());
            (const__62).setMeta((IPersistentMap) const__65);
            (const__62)
                    .bindRoot(new license$update_license_with_retry());
            ((IFn) new license$fn__36429()).invoke();
            (const__66).setMeta((IPersistentMap) const__69);
            (const__66)
                    .bindRoot(new license$periodic_read_license());
            (const__70).setMeta((IPersistentMap) const__73);
            (const__70).bindRoot(new license$check_is_entitled_QMARK_());
        } catch (Throwable e) {
            // rethrow$ throws e itself; the throw keyword is never reached but tells the compiler
            // that load ends on this path.
            throw rethrow$(e);
        }
    }

    static {
        // Must come first, since load reads every field that __init0 sets.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader. in-ns
        // inside load changes *ns* through such a thread binding, which is why the push must
        // precede load.
        clojure.lang.Compiler.pushNSandLoader(RT
                .classForName("galvotor.pe_patching_service.license__init")
                .getClassLoader());

        try {
            // Any Throwable from load propagates out of the static initializer, so class
            // initialization fails for this class.
            load();
        } finally {
            // In finally so a failing load still pops the bindings pushed above; otherwise the
            // namespace set by in-ns would stay bound on this thread.
            Var.popThreadBindings();
        }

    }

    /**
     * Public static and non-final; __init0 assigns each field once and load reads them when it
     * runs.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Keyword const__10;
    public static Var const__11;
    public static AFn const__13;
    /**
     * Root value for entitlement-check.
     */
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__17;
    /**
     * Root value for uninitialized-state.
     */
    public static AFn const__19;
    public static Object const__20;
    public static Var const__21;
    public static Var const__22;
    public static Var const__23;
    public static Keyword const__24;
    public static Var const__25;
    /**
     * Method list given to assert-same-protocol; its order is is-initialized?, is-entitled?,
     * update-cache, set-license-cache.
     */
    public static ISeq const__26;
    public static Var const__27;
    public static Var const__28;
    public static AFn const__32;
    public static Keyword const__33;
    /**
     * Stored under :sigs in the protocol map.
     */
    public static AFn const__34;
    public static Keyword const__35;
    public static Keyword const__36;
    /**
     * Stored under :method-map in the protocol map.
     */
    public static AFn const__41;
    public static Keyword const__42;
    public static Var const__43;
    public static Var const__44;
    public static Var const__45;
    public static AFn const__46;
    public static AFn const__47;
    public static Keyword const__48;
    public static AFn const__49;
    public static AFn const__50;
    public static AFn const__51;
    public static AFn const__52;
    public static AFn const__53;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;
    public static Var const__70;
    /**
     * Metadata for check-is-entitled?, set just before its root is bound.
     */
    public static AFn const__73;
}
