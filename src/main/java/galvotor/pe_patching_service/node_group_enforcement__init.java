/*
 * Loads the galvotor.pe-patching-service.node-group-enforcement namespace when this class is
 * initialized. The static block sets the constants, pushes namespace and loader bindings, runs
 * load, and pops the bindings in a finally block. load switches into the namespace and runs its
 * loading function, with a transaction step for any namespace but clojure.core. It then binds one
 * data var and seven function vars. The data var, required-parent-node-group, is a map of
 * node-group fields. Its :id and :description come from vars of the node-groups namespace. The
 * function vars' metadata describes how child node groups are created, deleted or corrected and
 * how the parent group is restored on the Classifier.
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

public class node_group_enforcement__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__10;
   public static Keyword const__11;
   public static Keyword const__12;
   public static Var const__13;
   public static Keyword const__14;
   public static Var const__15;
   public static Keyword const__16;
   public static Keyword const__17;
   public static Keyword const__18;
   public static Keyword const__19;
   public static Var const__20;
   public static AFn const__25;
   public static Var const__26;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__33;
   public static Var const__34;
   public static AFn const__37;
   public static Var const__38;
   public static AFn const__41;
   public static Var const__42;
   public static AFn const__45;
   public static Var const__46;
   public static AFn const__49;

   public node_group_enforcement__init() {
   }

   static {
      __init0();
      // pushNSandLoader binds the current namespace and class loader for this thread; the finally
      // block below is its matching pop, so load can fail without leaving those bindings on the
      // thread.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.node_group_enforcement__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new node_group_enforcement$loading__6789__auto____37810())).invoke();
         // Only a namespace other than clojure.core runs node_group_enforcement$fn__37854 inside a
         // LockingTransaction.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new node_group_enforcement$fn__37854());
         }

         // Unlike the later vars, required-parent-node-group is bound to a plain map rather than a
         // function object.
         Object meta = const__10;
         Var target = const__3;
         target.setMeta((IPersistentMap)meta);
         // The map has six keys: :name, :id, :description, :parent, :classes and :config_data. :id
         // and :description are read with getRawRoot at this moment, so they hold whatever roots
         // the node-groups vars have when this namespace loads. Rebinding those vars later leaves
         // this map unchanged. :parent is a fixed UUID string, :classes maps :pe_patch to an empty
         // map, and :config_data is empty.
         target.bindRoot(RT.mapUniqueKeys(const__11, "PE Patch Management", const__12, const__13.getRawRoot(), const__14, const__15.getRawRoot(), const__16, "00000000-0000-4000-8000-000000000000", const__17, RT.mapUniqueKeys(const__18, PersistentArrayMap.EMPTY), const__19, PersistentArrayMap.EMPTY));
         meta = const__25;
         target = const__20;
         target.setMeta((IPersistentMap)meta);
         // Per its metadata, ensure-node-group-matches-patch-group takes node-group, patch-group,
         // classifier-url, client and resolved-nodes, and corrects the node group's fields.
         target.bindRoot(new node_group_enforcement$ensure_node_group_matches_patch_group());
         meta = const__29;
         target = const__26;
         target.setMeta((IPersistentMap)meta);
         // remove-unknown-node-group takes node-group, classifier-url and client.
         target.bindRoot(new node_group_enforcement$remove_unknown_node_group());
         meta = const__33;
         target = const__30;
         target.setMeta((IPersistentMap)meta);
         // create-missing-node-group takes patch-group, classifier-url, client, pdb-url and db.
         target.bindRoot(new node_group_enforcement$create_missing_node_group());
         meta = const__37;
         target = const__34;
         target.setMeta((IPersistentMap)meta);
         // ensure-classifier-tree-matches-patching-data takes node-groups, db, classifier-url,
         // client and pdb-url. Its doc lists three outcomes: create missing groups, delete groups
         // with no patch group, and correct mismatched ones.
         target.bindRoot(new node_group_enforcement$ensure_classifier_tree_matches_patching_data());
         meta = const__41;
         target = const__38;
         target.setMeta((IPersistentMap)meta);
         // ensure-previously-managed-nodes-group-state takes db, classifier-url and http-client.
         target.bindRoot(new node_group_enforcement$ensure_previously_managed_nodes_group_state());
         meta = const__45;
         target = const__42;
         target.setMeta((IPersistentMap)meta);
         // enforce-node-group-configuration is public and takes db, classifier-url, client and
         // pdb-url. Its doc states that errors are logged rather than thrown, and that it is meant
         // to be called repeatedly.
         target.bindRoot(new node_group_enforcement$enforce_node_group_configuration());
         meta = const__49;
         target = const__46;
         target.setMeta((IPersistentMap)meta);
         // enforce-parent-node-group, the last binding, is public and takes only classifier-url
         // and client.
         target.bindRoot(new node_group_enforcement$enforce_parent_node_group());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.node-group-enforcement");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      // This is the only var here whose metadata carries a :doc but no :arglists, because it holds
      // data.
      const__3 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "required-parent-node-group");
      const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj", RT.keyword((String)null, "doc"), "Node Group required for PE Patching to work properly. This state is\n  continuously enforced on the Classifier in case it is somehow changed."});
      const__11 = RT.keyword((String)null, "name");
      const__12 = RT.keyword((String)null, "id");
      // These two vars belong to the node-groups namespace rather than this one; load reads their
      // roots when building the parent group map.
      const__13 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
      const__14 = RT.keyword((String)null, "description");
      const__15 = (Var)RT.var("galvotor.pe-patching-service.node-groups", "node-group-description");
      const__16 = RT.keyword((String)null, "parent");
      const__17 = RT.keyword((String)null, "classes");
      const__18 = RT.keyword((String)null, "pe_patch");
      const__19 = RT.keyword((String)null, "config_data");
      const__20 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-node-group-matches-patch-group");
      const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "node-group"), Symbol.intern((String)null, "patch-group"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "client"), Symbol.intern((String)null, "resolved-nodes"))})), RT.keyword((String)null, "doc"), "Correct any fields of the node-group to ensure it matches our patch-group and node-list.", RT.keyword((String)null, "line"), 23, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
      const__26 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "remove-unknown-node-group");
      const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "node-group"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "client"))})), RT.keyword((String)null, "line"), 62, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
      const__30 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "create-missing-node-group");
      // Private, with patch-group first, then classifier-url, client, pdb-url and db; no :doc key
      // is set for create-missing-node-group.
      const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "patch-group"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "client"), Symbol.intern((String)null, "pdb-url"), Symbol.intern((String)null, "db"))})), RT.keyword((String)null, "line"), 78, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
      const__34 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-classifier-tree-matches-patching-data");
      // Private, with node-groups and db ahead of the classifier-url, client and pdb-url arguments
      // that the other enforcement vars share.
      const__37 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "node-groups"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "client"), Symbol.intern((String)null, "pdb-url"))})), RT.keyword((String)null, "doc"), "Ensure configuration of node-groups from Classifier matches our patch group data.\n  Node groups that we have a patch group for will be created if they don't already exist.\n  Node groups that we don't have a patch group for will be deleted.\n  Node groups that no longer match their associated patch groups will be corrected.", RT.keyword((String)null, "line"), 102, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
      const__38 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-previously-managed-nodes-group-state");
      // Private, and the only var here whose client argument is named http-client; no :doc key is
      // set.
      const__41 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "http-client"))})), RT.keyword((String)null, "line"), 130, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
      const__42 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "enforce-node-group-configuration");
      // Has no :private key, so enforce-node-group-configuration stays public; the doc adds that
      // changes made during a run may only be enforced on later runs.
      const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "client"), Symbol.intern((String)null, "pdb-url"))})), RT.keyword((String)null, "doc"), "Enforces state of PE Patching node group children in Classifier in case something changed them out from under us.\n  Errors will be logged rather than thrown. Intended to be called repeatedly to ensure configuration remains\n  correct. Changes made to patch groups or node groups during execution may be enforced on subsequent runs.", RT.keyword((String)null, "line"), 177, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
      const__46 = (Var)RT.var("galvotor.pe-patching-service.node-group-enforcement", "enforce-parent-node-group");
      // Also public. Its doc says a deleted parent group is re-created, and that any other changes
      // found are reverted.
      const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "client"))})), RT.keyword((String)null, "doc"), "Ensures the PE Patching parent node group is in the correct state on the Classifier.\n  If it somehow was deleted, it will be re-created, otherwise any changes found will be reverted.", RT.keyword((String)null, "line"), 199, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/node_group_enforcement.clj"});
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
