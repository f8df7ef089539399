/*
 * Loads the patch groups Clojure namespace as soon as this class is initialised. The static block
 * fills the shared constant fields with vars, symbols, keywords and metadata maps. It then binds
 * the current namespace and class loader and runs load, which switches into the namespace and
 * gives each var its metadata and root value in order. Some roots are computed during loading by
 * calling other vars, such as the state map and the base select query, so those vars must already
 * be bound when their line is reached. Both init methods must finish before load, because load
 * reads every field they set.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds, as public static fields, every var, keyword, symbol and literal map the namespace needs,
 * so loading never has to look them up again by name.
 */
public class patch_groups__init {
    /**
     * The clojure.core in-ns var; load calls it first, so every var after it belongs to the patch
     * groups namespace.
     */
    public static Var const__0;
    /**
     * Symbol naming the namespace being loaded; passed to in-ns and compared against const__2.
     */
    public static AFn const__1;
    /**
     * Symbol for clojure.core, used only to decide whether the transaction step in load runs.
     */
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata for sanitize-patch-group-name: its argument list, doc string and source position.
     */
    public static AFn const__12;
    public static Var const__13;
    /**
     * Source-position metadata for patch-group-states, which has no doc string.
     */
    public static AFn const__15;
    /**
     * Looked up by name to build each entry of patch-group-states, so it must have a root before
     * that map is built.
     */
    public static Var const__16;
    public static Var const__17;
    /**
     * Source-position metadata for empty-jsonb-array.
     */
    public static AFn const__19;
    /**
     * The JSONB conversion var from the jdbc utility namespace, applied once to an empty vector.
     */
    public static Var const__20;
    public static Var const__21;
    /**
     * Metadata for create-patch-group!, whose argument list destructures patch-group, node-list,
     * maint-windows and blackout-windows from a map.
     */
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__27;
    public static Var const__28;
    public static Var const__29;
    public static Var const__30;
    /**
     * const__31 to const__40 are the column keywords selected from the patch_groups table, and
     * const__41 is that table.
     */
    public static Keyword const__31;
    public static Keyword const__32;
    public static Keyword const__33;
    public static Keyword const__34;
    public static Keyword const__35;
    public static Keyword const__36;
    public static Keyword const__37;
    public static Keyword const__38;
    public static Keyword const__39;
    public static Keyword const__40;
    public static Keyword const__41;
    /**
     * The group-by helper; each aggregating subquery groups by const__43 so it returns one row per
     * group.
     */
    public static Var const__42;
    /**
     * group_id keyword: the column each subquery groups by and the key each join condition matches
     * against patch_groups.id.
     */
    public static Keyword const__43;
    /**
     * Select list pairing group_id with array_agg of node, aliased node_list.
     */
    public static AFn const__48;
    public static Keyword const__49;
    public static Keyword const__50;
    /**
     * Join condition matching patch_groups.id to agg_nodes.group_id.
     */
    public static AFn const__54;
    public static Keyword const__55;
    /**
     * Same shape as const__48, but it aggregates window_id into maintenance_windows.
     */
    public static AFn const__59;
    public static Keyword const__60;
    public static Keyword const__61;
    public static AFn const__63;
    public static Keyword const__64;
    /**
     * Aggregates window_id into blackout_windows; same column name as the maintenance subquery,
     * but it reads a different join table.
     */
    public static AFn const__67;
    public static Keyword const__68;
    public static Keyword const__69;
    public static AFn const__71;
    public static Keyword const__72;
    public static Var const__73;
    /**
     * const__76 and const__80 are the metadata for the timestamp conversion function and the row
     * transform function.
     */
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__80;
    public static Var const__81;
    /**
     * const__85 to const__97 mark the four per-node and per-group store functions as private; only
     * store-package-updates! (const__98) is bound without that flag.
     */
    public static AFn const__85;
    public static Var const__86;
    public static AFn const__89;
    public static Var const__90;
    public static AFn const__93;
    public static Var const__94;
    public static AFn const__97;
    public static Var const__98;
    public static AFn const__101;
    public static Var const__102;
    /**
     * Metadata and literal value for pagination-defaults.
     */
    public static AFn const__104;
    public static AFn const__105;
    public static Var const__106;
    /**
     * Metadata and literal set for order-by-columns.
     */
    public static AFn const__108;
    public static AFn const__109;
    public static Var const__110;
    public static AFn const__113;
    public static Var const__114;
    public static AFn const__117;
    public static Var const__118;
    public static AFn const__121;
    public static Var const__122;
    public static AFn const__125;
    public static Var const__126;
    public static AFn const__129;
    public static Var const__130;
    public static AFn const__133;

    static {
        // Split into two init methods only to fill fields; __init0 must run before __init1, and
        // both before load.
        __init0();
        __init1();
        // Binds the current namespace and the class loader of this class for the current thread,
        // so vars and helper classes resolve through that loader during loading.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.patch_groups__init").getClassLoader());
        try {
            load();
        } finally {
            // Undoes the binding in finally, so a failed load still leaves the thread's bindings
            // as they were.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body top to bottom: setup calls, then one metadata-then-root pair per
     * var, with unnamed setup functions invoked between them in the order the vars need.
     */
    public static void load() {
        try {
            ((IFn) (const__0.getRawRoot())).invoke(const__1);
            ((IFn) (new patch_groups$loading__6789__auto____34965())).invoke();
            // The two symbols are different constants, so this check always passes here and the
            // transaction always runs.
            if (!(((Symbol) const__1).equals(const__2))) {
                LockingTransaction.runInTransaction((Callable) (new patch_groups$fn__35763()));
            }
            // Metadata is attached before the root is bound, so the var carries its doc string and
            // argument list as soon as it holds a value.
            const__3.setMeta((IPersistentMap) (const__12));
            const__3.bindRoot(new patch_groups$sanitize_patch_group_name());
            ((IFn) (new patch_groups$fn__35771())).invoke();
            const__13.setMeta((IPersistentMap) (const__15));
            // Builds a map from each state string to the result of str->patch-group-state on it,
            // for example "pending" mapped to that function's value for "pending". The map is
            // computed once at load, so an unbound state function fails loading here instead of
            // failing at call time.
            const__13.bindRoot(RT.mapUniqueKeys("pending", ((IFn) (const__16.getRawRoot())).invoke("pending"), "failed", ((IFn) (const__16.getRawRoot())).invoke("failed"), "ready", ((IFn) (const__16.getRawRoot())).invoke("ready")));
            const__17.setMeta((IPersistentMap) (const__19));
            // Converts an empty vector to JSONB once and stores the result, so callers reuse one
            // value instead of converting on every insert.
            const__17.bindRoot(((IFn) (const__20.getRawRoot())).invoke(PersistentVector.EMPTY));
            ((IFn) (new patch_groups$fn__35797())).invoke();
            ((IFn) (new patch_groups$fn__35822())).invoke();
            const__21.setMeta((IPersistentMap) (const__24));
            const__21.bindRoot(new patch_groups$create_patch_group_BANG_());
            ((IFn) (new patch_groups$fn__35855())).invoke();
            ((IFn) (new patch_groups$fn__35880())).invoke();
            ((IFn) (new patch_groups$fn__35904())).invoke();
            ((IFn) (new patch_groups$fn__35928())).invoke();
            const__25.setMeta((IPersistentMap) (const__27));
            // Builds the base query innermost first: select the ten columns, from patch_groups,
            // then three rounds of left-join plus select. Each round joins one subquery that
            // groups its join table by group_id and aggregates node or window_id into an array,
            // then adds the aggregated column to the select. Because each subquery yields at most
            // one row per group, the joins cannot duplicate patch group rows. Because the joins
            // are left joins, a group with no nodes or windows is still returned, with null in
            // that column.
            const__25.bindRoot(((IFn) (const__28.getRawRoot())).invoke(((IFn) (const__29.getRawRoot())).invoke(((IFn) (const__28.getRawRoot())).invoke(((IFn) (const__29.getRawRoot())).invoke(((IFn) (const__28.getRawRoot())).invoke(((IFn) (const__29.getRawRoot())).invoke(((IFn) (const__30.getRawRoot())).invoke(((IFn) (const__28.getRawRoot())).invoke(const__31, const__32, const__33, const__34, const__35, const__36, const__37, const__38, const__39, const__40), const__41), Tuple.create(((IFn) (const__42.getRawRoot())).invoke(((IFn) (const__30.getRawRoot())).invoke(((IFn) (const__28.getRawRoot())).invoke(const__43, const__48), const__49), const__43), const__50), const__54), const__55), Tuple.create(((IFn) (const__42.getRawRoot())).invoke(((IFn) (const__30.getRawRoot())).invoke(((IFn) (const__28.getRawRoot())).invoke(const__43, const__59), const__60), const__43), const__61), const__63), const__64), Tuple.create(((IFn) (const__42.getRawRoot())).invoke(((IFn) (const__30.getRawRoot())).invoke(((IFn) (const__28.getRawRoot())).invoke(const__43, const__67), const__68), const__43), const__69), const__71), const__72));
            const__73.setMeta((IPersistentMap) (const__76));
            // Bound before transform-patch-group-row, which follows it in the namespace.
            const__73.bindRoot(new patch_groups$safe_convert_timestamptz());
            const__77.setMeta((IPersistentMap) (const__80));
            const__77.bindRoot(new patch_groups$transform_patch_group_row());
            ((IFn) (new patch_groups$fn__35954())).invoke();
            ((IFn) (new patch_groups$fn__35978())).invoke();
            ((IFn) (new patch_groups$fn__36001())).invoke();
            ((IFn) (new patch_groups$fn__36026())).invoke();
            ((IFn) (new patch_groups$fn__36054())).invoke();
            const__81.setMeta((IPersistentMap) (const__85));
            // The four store functions below are bound before store-package-updates!, which takes
            // a database, a patch group id and package updates.
            const__81.bindRoot(new patch_groups$store_node_package_updates_BANG_());
            const__86.setMeta((IPersistentMap) (const__89));
            const__86.bindRoot(new patch_groups$store_node_security_package_updates_BANG_());
            const__90.setMeta((IPersistentMap) (const__93));
            const__90.bindRoot(new patch_groups$store_node_last_run_time_BANG_());
            const__94.setMeta((IPersistentMap) (const__97));
            const__94.bindRoot(new patch_groups$store_patch_group_package_updates_BANG_());
            const__98.setMeta((IPersistentMap) (const__101));
            const__98.bindRoot(new patch_groups$store_package_updates_BANG_());
            ((IFn) (new patch_groups$fn__36161())).invoke();
            ((IFn) (new patch_groups$fn__36190())).invoke();
            ((IFn) (new patch_groups$fn__36222())).invoke();
            ((IFn) (new patch_groups$fn__36247())).invoke();
            ((IFn) (new patch_groups$fn__36273())).invoke();
            const__102.setMeta((IPersistentMap) (const__104));
            // Every key and value in the defaults is a string, including limit "1000" and offset
            // "0", matching the form of raw query parameters.
            const__102.bindRoot(const__105);
            const__106.setMeta((IPersistentMap) (const__108));
            // The set of columns a caller may order by: id, name and description.
            const__106.bindRoot(const__109);
            const__110.setMeta((IPersistentMap) (const__113));
            // The private coercion function is bound before query-params->pagination and
            // get-patch-groups-paginated.
            const__110.bindRoot(new patch_groups$coerce_pagination_params());
            const__114.setMeta((IPersistentMap) (const__117));
            const__114.bindRoot(new patch_groups$query_params__GT_pagination());
            const__118.setMeta((IPersistentMap) (const__121));
            const__118.bindRoot(new patch_groups$maybe_add_usage_query());
            const__122.setMeta((IPersistentMap) (const__125));
            // Takes the database, a map destructured into order_by, order, limit and offset, a
            // function applied to each row, and an updates-only flag.
            const__122.bindRoot(new patch_groups$get_patch_groups_paginated());
            ((IFn) (new patch_groups$fn__36303())).invoke();
            const__126.setMeta((IPersistentMap) (const__129));
            // Takes the database and a patch group id.
            const__126.bindRoot(new patch_groups$get_active_operations_for_patch_group());
            const__130.setMeta((IPersistentMap) (const__133));
            // Takes a node first and the database second, the reverse of the other lookups.
            const__130.bindRoot(new patch_groups$get_patch_group_details_with_package_counts());
        } catch (Throwable throwable) {
            // Any failure, including checked exceptions from setup functions, is rethrown as it
            // is, so class initialisation fails with the real cause.
            throw sneakyThrow(throwable);
        }
    }

    public static void __init0() {
        // Resolves in-ns and the two symbols first, because load uses them before any var in this
        // namespace.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.pe-patching-service.patch-groups");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "sanitize-patch-group-name");
        // Metadata maps are literal Clojure maps keyed by keywords such as arglists, doc, line,
        // column and file.
        const__12 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name"))})), RT.keyword(null, "doc"), "Only allow characters a-z A-Z 0-9 - _ and space in patch group names.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__13 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "patch-group-states");
        const__15 = (AFn) RT.map(RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__16 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "str->patch-group-state");
        const__17 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "empty-jsonb-array");
        const__19 = (AFn) RT.map(RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        // A var from another namespace; loading fails at the JSONB call if that namespace is not
        // loaded first.
        const__20 = (Var) RT.var("galvotor.jdbc-util.core", "obj->jsonb");
        const__21 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "create-patch-group!");
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "patch-group"), Symbol.intern(null, "node-list"), Symbol.intern(null, "maint-windows"), Symbol.intern(null, "blackout-windows"))))})), RT.keyword(null, "doc"), "Store a patch group in the database, associating nodes, maintenance\n  windows, and blackout windows via their respective join tables.", RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__25 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "base-patch-group-select");
        const__27 = (AFn) RT.map(RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj", RT.keyword(null, "doc"), "Base selection that includes joining maintenance windows, blackout windows and nodes");
        const__28 = (Var) RT.var("honey.sql.helpers", "select");
        const__29 = (Var) RT.var("honey.sql.helpers", "left-join");
        const__30 = (Var) RT.var("honey.sql.helpers", "from");
        const__31 = RT.keyword(null, "id");
        const__32 = RT.keyword(null, "name");
        const__33 = RT.keyword(null, "description");
        const__34 = RT.keyword(null, "node_group_id");
        const__35 = RT.keyword(null, "state");
        const__36 = RT.keyword(null, "package_updates");
        const__37 = RT.keyword(null, "security_package_updates");
        const__38 = RT.keyword(null, "last_package_update_time");
        const__39 = RT.keyword(null, "nodes_with_package_updates");
        const__40 = RT.keyword(null, "rule");
        const__41 = RT.keyword(null, "patch_groups");
        const__42 = (Var) RT.var("honey.sql.helpers", "group-by");
        const__43 = RT.keyword(null, "group_id");
        // Vectors such as [[:array_agg :node] :node_list] express a SQL function call with an
        // alias as plain data for the query helpers.
        const__48 = (AFn) Tuple.create(Tuple.create(RT.keyword(null, "array_agg"), RT.keyword(null, "node")), RT.keyword(null, "node_list"));
        const__49 = RT.keyword(null, "patch_group_nodes");
        const__50 = RT.keyword(null, "agg_nodes");
        // A vector starting with the = keyword is an equality condition, here patch_groups.id =
        // agg_nodes.group_id.
        const__54 = (AFn) Tuple.create(RT.keyword(null, "="), RT.keyword(null, "patch_groups.id"), RT.keyword(null, "agg_nodes.group_id"));
        const__55 = RT.keyword(null, "agg_nodes.node_list");
        const__59 = (AFn) Tuple.create(Tuple.create(RT.keyword(null, "array_agg"), RT.keyword(null, "window_id")), RT.keyword(null, "maintenance_windows"));
        const__60 = RT.keyword(null, "patch_groups_maint_windows");
        const__61 = RT.keyword(null, "agg_maint_windows");
        const__63 = (AFn) Tuple.create(RT.keyword(null, "="), RT.keyword(null, "patch_groups.id"), RT.keyword(null, "agg_maint_windows.group_id"));
        const__64 = RT.keyword(null, "agg_maint_windows.maintenance_windows");
        const__67 = (AFn) Tuple.create(Tuple.create(RT.keyword(null, "array_agg"), RT.keyword(null, "window_id")), RT.keyword(null, "blackout_windows"));
        const__68 = RT.keyword(null, "patch_groups_blackout_windows");
        const__69 = RT.keyword(null, "agg_blackout_windows");
        const__71 = (AFn) Tuple.create(RT.keyword(null, "="), RT.keyword(null, "patch_groups.id"), RT.keyword(null, "agg_blackout_windows.group_id"));
        const__72 = RT.keyword(null, "agg_blackout_windows.blackout_windows");
        const__73 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "safe-convert-timestamptz");
        const__76 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "timestamptz"))})), RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__77 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "transform-patch-group-row");
        const__80 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch-group"))})), RT.keyword(null, "doc"), "For each row of the patch group, convert the PgArray aggregations into vectors", RT.keyword(null, "line"), 176, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__81 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "store-node-package-updates!");
        const__85 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "node-package-updates"))})), RT.keyword(null, "doc"), "Store the package updates for each node using a join table to avoid duplication. RHEL (Yum) package updates\n   include the architecture, so remove it before storing the package updates.", RT.keyword(null, "line"), 310, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__86 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "store-node-security-package-updates!");
        const__89 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "node-security-package-updates"))})), RT.keyword(null, "doc"), "Store the security package updates for each node using a join table to avoid duplication.", RT.keyword(null, "line"), 336, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__90 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "store-node-last-run-time!");
        const__93 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "node-last-run-time"))})), RT.keyword(null, "doc"), "Store the last patch run time for each node", RT.keyword(null, "line"), 361, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__94 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "store-patch-group-package-updates!");
        const__97 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), Symbol.intern(null, "package-updates"))})), RT.keyword(null, "line"), 375, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__98 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "store-package-updates!");
    }

    public static void __init1() {
        const__101 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), Symbol.intern(null, "package-updates"))})), RT.keyword(null, "line"), 387, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__102 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "pagination-defaults");
        const__104 = (AFn) RT.map(RT.keyword(null, "line"), 444, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        // The default order is ascending by name, with the first thousand rows from offset zero.
        const__105 = (AFn) RT.map("order_by", "name", "order", "asc", "limit", "1000", "offset", "0");
        const__106 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "order-by-columns");
        const__108 = (AFn) RT.map(RT.keyword(null, "line"), 450, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj", RT.keyword(null, "doc"), "Database columns user is allowed to order results by");
        // A hash set, so membership is checked by keyword equality and order plays no part.
        const__109 = (AFn) PersistentHashSet.create(RT.keyword(null, "description"), RT.keyword(null, "name"), RT.keyword(null, "id"));
        const__110 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "coerce-pagination-params");
        const__113 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 456, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__114 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "query-params->pagination");
        const__117 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query-params"))})), RT.keyword(null, "doc"), "Validate pagination parameters and apply defaults", RT.keyword(null, "line"), 465, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__118 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "maybe-add-usage-query");
        const__121 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "updates-only?"))})), RT.keyword(null, "line"), 477, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__122 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-groups-paginated");
        const__125 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "order_by"), Symbol.intern(null, "order"), Symbol.intern(null, "limit"), Symbol.intern(null, "offset"))), Symbol.intern(null, "row-fn"), Symbol.intern(null, "updates-only?"))})), RT.keyword(null, "doc"), "Returns all patch groups using pagination, with row-fn applied to each entry.", RT.keyword(null, "line"), 486, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__126 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "get-active-operations-for-patch-group");
        const__129 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "doc"), "Returns all patch job operations associated with the given patch group\n  that are either queued or running.", RT.keyword(null, "line"), 509, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
        const__130 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-details-with-package-counts");
        const__133 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "node"), Symbol.intern(null, "db"))})), RT.keyword(null, "doc"), "Fetches patch group name, maintenance window names, blackout window names, and counts of available packages and security packages for a specific node.", RT.keyword(null, "line"), 525, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_groups.clj");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter makes the cast unchecked, so a checked throwable can pass out of a
        // method that declares no checked exceptions. The RuntimeException return type lets the
        // caller write throw before the call.
        throw (T) thrown;
    }
}
