/*
 * Loads the Clojure namespace galvotor.pe-patching-service.node-groups as the class initialises.
 * The static initialiser fills the static constants first (vars, keywords, symbols and metadata
 * maps), then switches into the namespace and binds the roots of its own vars in a fixed order.
 * Two vars hold fixed group ID strings, and a third holds a group definition map built from those
 * two. The rest hold the classifier group path, a translated description and function objects for
 * creating, updating and deleting node groups, turning inherited rules into queries, querying for
 * nodes and detecting group conflicts.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * All state lives in public static fields. They are written once by __init0 and then read by load,
 * so load must never run before __init0 has filled them.
 */
public class node_groups__init {
    /**
     * Var for clojure.core/in-ns. load calls it first to make the namespace symbol in const__1 the
     * current namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Vars const__3, const__11 and const__14 are bound in that order. const__14's value reads the
     * roots of the other two, so they must be bound before it.
     */
    public static Var const__3;
    /**
     * Metadata maps hold position, file and doc entries, plus arglists and private flags where
     * present. Each one is attached to its matching var just before that var's root is bound.
     */
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__16;
    /**
     * Keys of the group definition map bound to const__14. The values for the name and description
     * keys come from the translate var in const__18.
     */
    public static Keyword const__17;
    public static Var const__18;
    public static Var const__19;
    public static Keyword const__20;
    public static Keyword const__21;
    public static Keyword const__22;
    public static Keyword const__23;
    public static AFn const__27;
    public static Keyword const__28;
    public static Var const__29;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__68;
    public static Var const__69;
    public static AFn const__72;
    public static Var const__73;
    public static AFn const__76;

    // Loads the namespace when the class is initialised
    static {
        __init0();
        // Pushes thread bindings for the current namespace and class loader, using the loader of
        // this very class. Vars resolved during load then use that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.node_groups__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally, so the pushed bindings are popped even if load throws. This keeps
            // them from leaking into the initialising thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body in order. It switches namespace, invokes the loading function, then
     * does metadata-then-root binding for each var. Any Throwable is rethrown unchanged.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke((Object)const__1);
            ((IFn)new node_groups$loading__6789__auto____34963()).invoke();
            // The namespace symbol and the clojure.core symbol in const__2 differ, so this branch
            // is taken. The function object is run inside a LockingTransaction, meaning it
            // executes within a ref transaction that may retry.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new node_groups$fn__36325()));
            }

            // Reused as a scratch reference for each var being bound; it holds no state between
            // steps.
            Var target;

            ((Var)const__3).setMeta((IPersistentMap)const__10);
            // Fixed ID of the patching root group. Per its doc, every patching node group lives
            // under this group.
            target = (Var)const__3;
            target.bindRoot("aae9e4cd-fed5-4f07-8149-98a699a3b692");

            ((Var)const__11).setMeta((IPersistentMap)const__13);
            // Fixed ID of the group under the root that keeps the patch class off nodes. const__14
            // reuses it as the group's id.
            target = (Var)const__11;
            target.bindRoot("9a8d7260-1c2a-44a5-b601-ea92269544d4");

            ((Var)const__14).setMeta((IPersistentMap)const__16);
            // The value must be built only after const__3 and const__11 have roots. If moved
            // earlier, getRawRoot would return their unbound placeholders and the map would carry
            // those instead of the IDs.
            target = (Var)const__14;
            // Builds the group map. The name and description are translated with the system locale
            // current at load time. The id is the previously-managed-nodes ID, and the parent is
            // the root group ID. The classes entry sets the patch class to ensure absent, and
            // config_data is an empty map.
            target.bindRoot(RT.mapUniqueKeys(const__17, ((IFn)const__18.getRawRoot()).invoke((Object)"galvotor.pe_patching_service.node_groups", ((IFn)const__19.getRawRoot()).invoke(), (Object)"Exclude patch management"), const__20, const__11.getRawRoot(), const__21, ((IFn)const__18.getRawRoot()).invoke((Object)"galvotor.pe_patching_service.node_groups", ((IFn)const__19.getRawRoot()).invoke(), (Object)"Node group to ensure that pe_patch is correctly removed from the node"), const__22, const__3.getRawRoot(), const__23, const__27, const__28, PersistentArrayMap.EMPTY));

            ((Var)const__29).setMeta((IPersistentMap)const__31);
            // Relative path for the classifier's groups endpoint, stored as a plain string.
            target = (Var)const__29;
            target.bindRoot("/v1/groups");

            ((Var)const__32).setMeta((IPersistentMap)const__34);
            target = (Var)const__32;
            // Translated once during load with the locale returned by system-locale at that
            // moment. A later locale change does not alter this bound string.
            target.bindRoot(((IFn)const__18.getRawRoot()).invoke((Object)"galvotor.pe_patching_service.node_groups", ((IFn)const__19.getRawRoot()).invoke(), (Object)"This node group is maintained by Puppet and should not be modified. Any modifications will be reverted."));

            ((Var)const__35).setMeta((IPersistentMap)const__39);
            target = (Var)const__35;
            // create-node-group takes the classifier server, an async HTTP client, the patch group
            // ID and name, and a node list.
            target.bindRoot(new node_groups$create_node_group());

            ((Var)const__40).setMeta((IPersistentMap)const__43);
            target = (Var)const__40;
            // update-deleted-node-group has two arities. The two-argument form (client and
            // classifier URL) leaves out the node list that the three-argument form takes.
            target.bindRoot(new node_groups$update_deleted_node_group());

            ((Var)const__44).setMeta((IPersistentMap)const__47);
            target = (Var)const__44;
            // Per its doc, delete-node-group returns the classifier's status. That status may be
            // nil when the classifier was unreachable, and any non-200 value makes the operation
            // fail.
            target.bindRoot(new node_groups$delete_node_group());

            ((Var)const__48).setMeta((IPersistentMap)const__52);
            target = (Var)const__48;
            // Marked private in its metadata, so code outside this namespace cannot refer to it by
            // name. Per its doc it yields nil when a rule cannot be translated.
            target.bindRoot(new node_groups$inherited_rules__GT_query());

            ((Var)const__53).setMeta((IPersistentMap)const__56);
            target = (Var)const__53;
            target.bindRoot(new node_groups$query_pdb_for_nodes());

            ((Var)const__57).setMeta((IPersistentMap)const__60);
            target = (Var)const__57;
            // Private. Per its doc it returns nil both when a group has no overlapping nodes and
            // when an error occurs, so callers cannot tell these two cases apart from the value
            // alone.
            target.bindRoot(new node_groups$get_conflicting_nodes());

            ((Var)const__61).setMeta((IPersistentMap)const__64);
            target = (Var)const__61;
            // Private. It takes a db and a single conflict entry, and sets patch-group-id to nil
            // when no patch group maps to the node group.
            target.bindRoot(new node_groups$maybe_associate_patch_group());

            ((Var)const__65).setMeta((IPersistentMap)const__68);
            target = (Var)const__65;
            target.bindRoot(new node_groups$get_group());

            ((Var)const__69).setMeta((IPersistentMap)const__72);
            target = (Var)const__69;
            // Per its doc, nil here means either that there were no children or that retrieval
            // failed.
            target.bindRoot(new node_groups$get_group_children());

            ((Var)const__73).setMeta((IPersistentMap)const__76);
            target = (Var)const__73;
            // Bound last. Its doc describes a list of conflict maps, each holding a node group ID,
            // the conflicting nodes and any associated patch group ID.
            target.bindRoot(new node_groups$detect_node_group_conflicts());
        } catch (Throwable thrown) {
            // The helper returns nothing; throw here only satisfies the compiler. The original
            // Throwable, checked or not, escapes without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * The type parameter T is erased, so the cast never fails at run time. Declaring throws T lets
     * a checked Throwable pass through a method with no checked throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Resolves or interns every var, keyword and symbol that load needs, and builds each metadata
     * map. RT.var creates a var in the named namespace if it is absent.
     */
    public static void __init0() {
        // Resolved by name, so clojure.core must already be loaded for the lookup to find the
        // existing var.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Symbol with no namespace part, written with dashes. The class name in the static
        // initialiser uses underscores instead, because it names the Java class rather than the
        // namespace.
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.node-groups");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
        // Metadata holding position, file and doc for the root group ID var. This map becomes the
        // var's metadata before its root is set.
        const__10 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)12, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj", (Object)RT.keyword((String)null, "doc"), (Object)"The ID of the PE node group that all patching node groups\n  live under. The node group is created by default with this\n  fixed ID.");
        const__11 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "previously-managed-nodes-group-id");
        const__13 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)18, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj", (Object)RT.keyword((String)null, "doc"), (Object)"The ID of a node group under the patching root group that\n  ensures that pe_patch is not applied to the node");
        const__14 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "deleted-nodes-node-group");
        const__16 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)23, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj", (Object)RT.keyword((String)null, "doc"), (Object)"Node Group to ensure that pe-patch is not applied to the nodes it is applied to.");
        const__17 = RT.keyword((String)null, "name");
        // Vars from galvotor.i18n.core are only resolved here. Their roots are read when load
        // runs, so that namespace must have bound them by then.
        const__18 = (Var)RT.var("galvotor.i18n.core", "translate");
        const__19 = (Var)RT.var("galvotor.i18n.core", "system-locale");
        const__20 = RT.keyword((String)null, "id");
        const__21 = RT.keyword((String)null, "description");
        const__22 = RT.keyword((String)null, "parent");
        const__23 = RT.keyword((String)null, "classes");
        // Nested map giving the patch class a single ensure entry of absent. It is stored under
        // the classes key of the group map.
        const__27 = (AFn)RT.map((Object)RT.keyword((String)null, "pe_patch"), (Object)RT.map((Object)RT.keyword((String)null, "ensure"), (Object)"absent"));
        const__28 = RT.keyword((String)null, "config_data");
        const__29 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
        // Holds only position and file, with no doc entry. The same applies to the description
        // var's metadata.
        const__31 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)32, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__32 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "node-group-description");
        const__34 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)33, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__35 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "create-node-group");
        // arglists is a list of argument vectors, one per arity. Here there is a single
        // five-argument vector.
        const__39 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "classifier-server"), Symbol.intern((String)null, "http-certified-async-client"), Symbol.intern((String)null, "patch-group-id"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "node-list")))), (Object)RT.keyword((String)null, "doc"), (Object)"Creates a new node group in the classifier with\n   PE Patch Management group as the parent", (Object)RT.keyword((String)null, "line"), (Object)34, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__40 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "update-deleted-node-group");
        // Two argument vectors, matching the two arities of update-deleted-node-group.
        const__43 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url")), Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "node-list")))), (Object)RT.keyword((String)null, "doc"), (Object)"Create or update the node group that is responsible for assigning `ensure=>absent` to nodes that were in patch groups,\n  but have subsequently been removed", (Object)RT.keyword((String)null, "line"), (Object)69, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__44 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");
        const__47 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "classifier-server"), Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "node-group-id")))), (Object)RT.keyword((String)null, "doc"), (Object)"Deletes conflicting node-groups not associated with a patching-group.\n   Returns  status. If a non-200 status is returned, we fail the operation.\n   Status might be nil if the classifier could not be reached.", (Object)RT.keyword((String)null, "line"), (Object)86, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__48 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "inherited-rules->query");
        // The private flag set to true is what restricts this var to its own namespace.
        const__52 = (AFn)RT.map((Object)RT.keyword((String)null, "private"), (Object)Boolean.TRUE, (Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "group-id")))), (Object)RT.keyword((String)null, "doc"), (Object)"Converts the provided node group rule into a PDB query.\n  Returns nil if the rule could not be translated.", (Object)RT.keyword((String)null, "line"), (Object)104, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__53 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "query-pdb-for-nodes");
        const__56 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "pdb-url"), Symbol.intern((String)null, "query")))), (Object)RT.keyword((String)null, "line"), (Object)125, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__57 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "get-conflicting-nodes");
        const__60 = (AFn)RT.map((Object)RT.keyword((String)null, "private"), (Object)Boolean.TRUE, (Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "pdb-url"), Symbol.intern((String)null, "node-list"), Symbol.intern((String)null, "node-group")))), (Object)RT.keyword((String)null, "doc"), (Object)"Returns a map containing the node-group ID and a list of any nodes for the given\n   node-group that match the nodes specified in the provided node list. This\n   indicates that one of the provided nodes already belongs to a different\n   node group and needs to be moved. Returns nil if there were no conflicting\n   nodes in this group, or if there was an error.", (Object)RT.keyword((String)null, "line"), (Object)131, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__61 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "maybe-associate-patch-group");
        const__64 = (AFn)RT.map((Object)RT.keyword((String)null, "private"), (Object)Boolean.TRUE, (Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "conflict")))), (Object)RT.keyword((String)null, "doc"), (Object)"Associates a patch group ID to a node conflict entry if a patch group\n  exists that is associated with the given node group ID. Otherwise, sets\n  `patch-group-id` to nil, to indicate that no patch group exists for the\n  given node group.", (Object)RT.keyword((String)null, "line"), (Object)164, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__65 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "get-group");
        // No doc entry. The arglists show that get-group takes an inherited argument alongside the
        // client, URL and group ID.
        const__68 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "group-id"), Symbol.intern((String)null, "inherited")))), (Object)RT.keyword((String)null, "line"), (Object)174, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__69 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "get-group-children");
        const__72 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "parent-group-id")))), (Object)RT.keyword((String)null, "doc"), (Object)"Gets the group and child node groups of the group with the given ID. Returns nil\n  if no children could be retrieved, either because there weren't any or\n  because of an error.", (Object)RT.keyword((String)null, "line"), (Object)189, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
        const__73 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "detect-node-group-conflicts");
        // detect-node-group-conflicts takes both a classifier URL and a database URL, plus a db
        // and the node list, matching the inputs of the private helpers it is documented
        // alongside.
        const__76 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "pdb-url"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "node-list")))), (Object)RT.keyword((String)null, "doc"), (Object)"Returns a list of maps, each containing the ID of a node group that contains\n  nodes that match the ones in the supplied list, the list of conflicting nodes,\n  and the ID of the patch group that is associated with that node group, if one\n  exists.", (Object)RT.keyword((String)null, "line"), (Object)206, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/node_groups.clj");
    }
}
