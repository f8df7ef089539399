/*
 * Builds and loads the Clojure namespace galvotor.pe-patching-service.windows when this class is
 * first initialized. __init0 and __init1 look up each Var of the namespace and build the metadata
 * map that goes with it, and they store both in static fields. load then switches into the
 * namespace, binds every Var's metadata and root in a fixed order, and runs several one-off
 * function objects along the way. Any Throwable raised while loading is rethrown unchecked, so
 * class initialization fails instead of leaving a half-bound namespace.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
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
 * All state is public static fields that are written once by the init methods and then read by
 * load; a Var field is usually followed by the AFn field holding its metadata map, for example
 * const__3 with const__12.
 */
public class windows__init {
/**
 * Holds the clojure.core in-ns Var; load calls its raw root with const__1 to make this namespace
 * current before anything else is bound.
 */
public static Var const__0;

/**
 * Symbol naming this namespace with hyphens, while the metadata :file values use the underscore
 * path galvotor/pe_patching_service/windows.clj.
 */
public static AFn const__1;

/**
 * Symbol clojure.core, used only in load's comparison against const__1.
 */
public static AFn const__2;

public static Var const__3;

public static AFn const__12;

public static Var const__13;

public static AFn const__16;

public static Var const__17;

public static AFn const__20;

public static Var const__21;

public static AFn const__24;

public static Var const__25;

public static AFn const__28;

public static Var const__29;

public static AFn const__32;

public static Var const__33;

public static AFn const__36;

public static Var const__37;

public static AFn const__40;

public static Var const__41;

public static AFn const__44;

public static Var const__45;

public static AFn const__48;

public static Var const__49;

public static AFn const__52;

public static Var const__53;

public static AFn const__56;

public static Var const__57;

/**
 * const__59 is the metadata for pagination-defaults and const__60 is the value bound as its root,
 * not a function object.
 */
public static AFn const__59;

public static AFn const__60;

public static Var const__61;

public static AFn const__64;

public static Var const__65;

public static AFn const__68;

/**
 * Set of allowed ordering columns bound as the root of maintenance-window-order-by-columns; it has
 * no Var field directly before it because const__65 plays that role.
 */
public static AFn const__72;

public static Var const__73;

public static AFn const__76;

public static Var const__77;

public static AFn const__80;

public static Var const__81;

public static AFn const__84;

public static Var const__85;

public static AFn const__88;

public static Var const__89;

public static AFn const__92;

public static Var const__93;

public static AFn const__96;

public static Var const__97;

public static AFn const__100;

public static Var const__101;

public static AFn const__104;

public static Var const__105;

public static AFn const__108;

public static Var const__109;

public static AFn const__112;

public static Var const__113;

public static AFn const__116;

public static Var const__117;

public static AFn const__120;

public static Var const__121;

public static AFn const__124;

public static Var const__125;

public static AFn const__128;

public static Var const__129;

public static AFn const__132;

public static Var const__133;

public static AFn const__136;

public static Var const__137;

public static AFn const__140;

public static Var const__141;

public static AFn const__144;

public static Var const__145;

public static AFn const__148;

public static Var const__149;

/**
 * Metadata for blackout-window-order-by-columns, whose root value is the separate set held in
 * const__152.
 */
public static AFn const__151;

public static AFn const__152;

public static Var const__153;

public static AFn const__156;

	// Builds the constants, then loads the namespace with its own class loader pushed
	static {
		// Must run before __init1 and before load, because load reads fields from both halves and
		// __init1 supplies the metadata for the Var that __init0 resolves last.
		__init0();
		__init1();
		// The class loader passed here is this class's own loader, found by name through
		// RT.classForName, so code loaded during load resolves classes the same way this class
		// did.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.windows__init").getClassLoader());
		try {
			load();
		} finally {
			// Pops the bindings pushed above even when load throws, so the initializing thread
			// does not keep this namespace and loader bound afterwards.
			Var.popThreadBindings();
		}
	}

/**
 * Binds the namespace's Vars in source order, so any function object invoked part-way through sees
 * only the Vars bound before it.
 */
public static void load() {
			// First calls in-ns with this namespace's symbol, then runs the namespace's loading
			// function object, then does the optional transactional step below, before any Var is
			// bound.
			try {
				((IFn)(const__0.getRawRoot())).invoke(const__1);
			((IFn)(new windows$loading__6789__auto____37052())).invoke();
		// const__1 and const__2 are fixed distinct symbols, so this comparison is false and the
		// Callable always runs inside LockingTransaction.runInTransaction on each load.
		if (!(((Symbol)(const__1)).equals(const__2))) {
				LockingTransaction.runInTransaction((Callable)(new windows$fn__37054()));
				}
		const__3.setMeta((IPersistentMap)(const__12));
		// From here on, calls through the convert-to-stored-window Var reach this new function
		// object.
		const__3.bindRoot((new windows$convert_to_stored_window()));
		const__13.setMeta((IPersistentMap)(const__16));
		// create-window! takes db, table and window according to the metadata set just before.
		const__13.bindRoot((new windows$create_window_BANG_()));
		const__17.setMeta((IPersistentMap)(const__20));
		// The two anonymous function objects invoked right after this run with
		// convert-to-stored-window, create-window! and apply-window-defaults already bound, but
		// before any validator Var below is bound.
		const__17.bindRoot((new windows$apply_window_defaults()));
		((IFn)(new windows$fn__37067())).invoke();
		((IFn)(new windows$fn__37091())).invoke();
		const__21.setMeta((IPersistentMap)(const__24));
		// The two name validators each take db and a window name, while the two window validators
		// bound next take only body.
		const__21.bindRoot((new windows$validate_blackout_window_name()));
		const__25.setMeta((IPersistentMap)(const__28));
		const__25.bindRoot((new windows$validate_maint_window_name()));
		const__29.setMeta((IPersistentMap)(const__32));
		const__29.bindRoot((new windows$validate_maint_window()));
		const__33.setMeta((IPersistentMap)(const__36));
		const__33.bindRoot((new windows$validate_blackout_window()));
		const__37.setMeta((IPersistentMap)(const__40));
		// handle-create-maint-window is the first public Var bound here; its metadata has no
		// :private key and lists db, request, report-activity-fn and is-permitted-fn.
		const__37.bindRoot((new windows$handle_create_maint_window()));
		((IFn)(new windows$fn__37129())).invoke();
		((IFn)(new windows$fn__37154())).invoke();
		const__41.setMeta((IPersistentMap)(const__44));
		// Bound only after the two anonymous function objects that follow
		// handle-create-maint-window have run.
		const__41.bindRoot((new windows$handle_delete_maint_window()));
		const__45.setMeta((IPersistentMap)(const__48));
		// Takes db, blackout-window-data, user and report-activity-fn, unlike the handlers around
		// it, which receive the whole request.
		const__45.bindRoot((new windows$validate_log_create_report_blackout_window()));
		const__49.setMeta((IPersistentMap)(const__52));
		// Two more anonymous function objects run after this binding and before
		// handle-delete-blackout-window is bound.
		const__49.bindRoot((new windows$handle_create_blackout_window()));
		((IFn)(new windows$fn__37191())).invoke();
		((IFn)(new windows$fn__37216())).invoke();
		const__53.setMeta((IPersistentMap)(const__56));
		const__53.bindRoot((new windows$handle_delete_blackout_window()));
		const__57.setMeta((IPersistentMap)(const__59));
		// Binds a plain map whose values are all strings: order_by "name", order "asc", limit
		// "1000" and offset "0".
		const__57.bindRoot((const__60));
		const__61.setMeta((IPersistentMap)(const__64));
		// coerce-pagination-params is private and takes a single params argument.
		const__61.bindRoot((new windows$coerce_pagination_params()));
		const__65.setMeta((IPersistentMap)(const__68));
		// Root is the keyword set :description, :name and :id; its metadata doc string calls these
		// the database columns a user may order by.
		const__65.bindRoot((const__72));
		const__73.setMeta((IPersistentMap)(const__76));
		// The argument symbol of convertToLocalDate carries a :tag of Date in its arglist
		// metadata, and convertToInstant's argument is tagged Timestamp in the same way.
		const__73.bindRoot((new windows$convertToLocalDate()));
		const__77.setMeta((IPersistentMap)(const__80));
		const__77.bindRoot((new windows$convertToInstant()));
		const__81.setMeta((IPersistentMap)(const__84));
		const__81.bindRoot((new windows$format_date_time_results()));
		const__85.setMeta((IPersistentMap)(const__88));
		// Per its arglist metadata, takes a start-date tagged ZonedDateTime and a cron tagged
		// String.
		const__85.bindRoot((new windows$calculate_next_logical_date_after()));
		const__89.setMeta((IPersistentMap)(const__92));
		// Public, and the only Var in this group whose metadata carries a doc string on how the
		// row gains a :next_instance field.
		const__89.bindRoot((new windows$maybe_insert_next_instance()));
		const__93.setMeta((IPersistentMap)(const__96));
		const__93.bindRoot((new windows$maybe_translate_series_field()));
		const__97.setMeta((IPersistentMap)(const__100));
		const__97.bindRoot((new windows$maybe_translate_windows_fields()));
		const__101.setMeta((IPersistentMap)(const__104));
		// process-window-row is private and takes one row, the same single-argument shape as the
		// translate and format helpers bound before it.
		const__101.bindRoot((new windows$process_window_row()));
		const__105.setMeta((IPersistentMap)(const__108));
		// The ascending comparator's doc string says rows with nil next_instance sort last; the
		// descending one bound next has no doc string.
		const__105.bindRoot((new windows$compare_next_instance_asc()));
		const__109.setMeta((IPersistentMap)(const__112));
		const__109.bindRoot((new windows$compare_next_instance_desc()));
		const__113.setMeta((IPersistentMap)(const__116));
		// sort-by-next-instance takes rows and a direction and is bound after both comparators.
		const__113.bindRoot((new windows$sort_by_next_instance()));
		const__117.setMeta((IPersistentMap)(const__120));
		// Both join helpers take a single base-query argument and are private.
		const__117.bindRoot((new windows$join_patch_groups_to_maint_windows()));
		const__121.setMeta((IPersistentMap)(const__124));
		const__121.bindRoot((new windows$join_patch_groups_to_blackout_windows()));
		const__125.setMeta((IPersistentMap)(const__128));
		// The age-sorted handler takes pagination, db, table and associate-patch-groups?, while
		// the standard handler bound next also takes allowed-columns between table and that flag.
		const__125.bindRoot((new windows$handle_age_sorted_paginated_windows_query()));
		const__129.setMeta((IPersistentMap)(const__132));
		const__129.bindRoot((new windows$handle_standard_paginated_windows_query()));
		const__133.setMeta((IPersistentMap)(const__136));
		// patch-group-view-permitted? takes is-permitted? and subject and is bound before the list
		// and get handlers that follow.
		const__133.bindRoot((new windows$patch_group_view_permitted_QMARK_()));
		const__137.setMeta((IPersistentMap)(const__140));
		// The first arglist element is a map with :keys db and is-permitted?, meaning the handler
		// destructures those two entries from its first argument and takes request second.
		const__137.bindRoot((new windows$handle_list_maint_windows()));
		const__141.setMeta((IPersistentMap)(const__144));
		// The get handlers add a window-id argument after the same destructured map and request.
		const__141.bindRoot((new windows$handle_get_maintenance_window()));
		const__145.setMeta((IPersistentMap)(const__148));
		const__145.bindRoot((new windows$handle_get_blackout_window()));
		const__149.setMeta((IPersistentMap)(const__151));
		// Binds a set equal in content to the maintenance one but built as its own instance in
		// __init1.
		const__149.bindRoot((const__152));
		const__153.setMeta((IPersistentMap)(const__156));
		// After this last binding, seven anonymous function objects are invoked in sequence, so
		// they see every Var of the namespace bound.
		const__153.bindRoot((new windows$handle_list_blackout_windows()));
		((IFn)(new windows$fn__37307())).invoke();
		((IFn)(new windows$fn__37331())).invoke();
		((IFn)(new windows$fn__37356())).invoke();
		((IFn)(new windows$fn__37382())).invoke();
		((IFn)(new windows$fn__37407())).invoke();
		((IFn)(new windows$fn__37431())).invoke();
		((IFn)(new windows$fn__37470())).invoke();
			} catch (Throwable t) {
				// sneakyThrow never returns, because it throws itself; the throw keyword only lets
				// the compiler treat this catch as ending the method, and checked exceptions leave
				// load without a throws clause.
				throw sneakyThrow(t);
			}
		}

/**
 * RT.var interns each Var by namespace string and name string, so any other code naming the same
 * Var gets this same Var object, and load's setMeta and bindRoot calls change it for all of them.
 */
public static void __init0() {
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		// Symbol.intern with a null namespace yields an unqualified symbol; the same form is used
		// for the clojure.core symbol and for every arglist symbol.
		const__1 = ((AFn)(Symbol.intern(null, "galvotor.pe-patching-service.windows")));
		const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
		const__3 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "convert-to-stored-window")));
		// Each metadata map records :line, :column and :file of the definition, :arglists as a
		// list of argument tuples, and :private true only for Vars meant to be used inside the
		// namespace.
		const__12 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__13 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "create-window!")));
		const__16 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "table"), Symbol.intern(null, "window"))})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__17 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "apply-window-defaults")));
		const__20 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__21 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "validate-blackout-window-name")));
		const__24 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "blackout-window-name"))})), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__25 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "validate-maint-window-name")));
		const__28 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "maint-window-name"))})), RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__29 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "validate-maint-window")));
		const__32 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__33 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "validate-blackout-window")));
		const__36 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 104, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__37 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-create-maint-window")));
		// No :private key here, so handle-create-maint-window is public; the delete and blackout
		// handlers below share this four-argument shape.
		const__40 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "request"), Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "is-permitted-fn"))})), RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__41 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-delete-maint-window")));
		const__44 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "request"), Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "is-permitted-fn"))})), RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__45 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "validate-log-create-report-blackout-window")));
		const__48 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "blackout-window-data"), Symbol.intern(null, "user"), Symbol.intern(null, "report-activity-fn"))})), RT.keyword(null, "line"), 187, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__49 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-create-blackout-window")));
		const__52 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "request"), Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "is-permitted-fn"))})), RT.keyword(null, "line"), 209, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__53 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-delete-blackout-window")));
		const__56 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "request"), Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "is-permitted-fn"))})), RT.keyword(null, "line"), 242, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__57 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "pagination-defaults")));
		const__59 = ((AFn)(RT.map(RT.keyword(null, "line"), 266, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		// RT.map takes alternating keys and values, so this map has four string keys, each paired
		// with the string that follows it.
		const__60 = ((AFn)(RT.map("order_by", "name", "order", "asc", "limit", "1000", "offset", "0")));
		const__61 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "coerce-pagination-params")));
		const__64 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 272, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__65 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "maintenance-window-order-by-columns")));
		const__68 = ((AFn)(RT.map(RT.keyword(null, "line"), 281, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj", RT.keyword(null, "doc"), "Database columns user is allowed to order results by")));
		// PersistentHashSet.create receives three keywords; any duplicates would collapse, and
		// element order is not kept.
		const__72 = ((AFn)(PersistentHashSet.create(RT.keyword(null, "description"), RT.keyword(null, "name"), RT.keyword(null, "id"))));
		const__73 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "convertToLocalDate")));
		// withMeta returns a copy of the symbol carrying {:tag Date}, and that copy is what goes
		// into the arglist tuple.
		const__76 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "d"))).withMeta((RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Date")))))})), RT.keyword(null, "line"), 287, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__77 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "convertToInstant")));
		const__80 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "t"))).withMeta((RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Timestamp")))))})), RT.keyword(null, "line"), 292, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__81 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "format-date-time-results")));
		const__84 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "line"), 297, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__85 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "calculate-next-logical-date-after")));
		// Both argument symbols are given tag metadata this way, ZonedDateTime for start-date and
		// String for cron.
		const__88 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "start-date"))).withMeta((RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ZonedDateTime")))), ((IObj)(Symbol.intern(null, "cron"))).withMeta((RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))))})), RT.keyword(null, "line"), 305, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__89 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "maybe-insert-next-instance")));
		// The doc string is stored as a single literal with embedded newlines and indentation,
		// exactly as it appears in the metadata.
		const__92 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "doc"), "Given a result row from the database, with the timestamps converted from sql times to java times\n   potentially modify the row by adding a `:next_instance` field if there is a logical next execution\n   time in the future. If there is not a logical next time, the field is not added.", RT.keyword(null, "line"), 312, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__93 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "maybe-translate-series-field")));
		const__96 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "line"), 353, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__97 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "maybe-translate-windows-fields")));
	}

/**
 * Continues the constant setup where __init0 stops, starting with the metadata for
 * maybe-translate-windows-fields, whose Var was resolved at the end of __init0.
 */
public static void __init1() {
		const__100 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "line"), 364, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__101 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "process-window-row")));
		const__104 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "line"), 372, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__105 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "compare-next-instance-asc")));
		// The doc string says nil entries sort last; its backtick around next_instance is left
		// unclosed as stored.
		const__108 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))})), RT.keyword(null, "doc"), "Compare two database rows for a window, sorting by `next_instance ascending.\n  Put nil entries last", RT.keyword(null, "line"), 384, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__109 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "compare-next-instance-desc")));
		const__112 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))})), RT.keyword(null, "line"), 407, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__113 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "sort-by-next-instance")));
		const__116 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rows"), Symbol.intern(null, "direction"))})), RT.keyword(null, "line"), 411, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__117 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-maint-windows")));
		const__120 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "base-query"))})), RT.keyword(null, "line"), 416, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__121 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-blackout-windows")));
		const__124 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "base-query"))})), RT.keyword(null, "line"), 426, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__125 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-age-sorted-paginated-windows-query")));
		// Doc string explains that this path handles ordering by next_instance, which is computed
		// rather than stored as a column.
		const__128 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pagination"), Symbol.intern(null, "db"), Symbol.intern(null, "table"), Symbol.intern(null, "associate-patch-groups?"))})), RT.keyword(null, "doc"), "Produce sorted paginated output when sorting by `next_instance` which is\n  a calculated field", RT.keyword(null, "line"), 436, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__129 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-standard-paginated-windows-query")));
		// Unlike the age-sorted variant, this arglist includes allowed-columns, in fourth
		// position.
		const__132 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pagination"), Symbol.intern(null, "db"), Symbol.intern(null, "table"), Symbol.intern(null, "allowed-columns"), Symbol.intern(null, "associate-patch-groups?"))})), RT.keyword(null, "line"), 468, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__133 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "patch-group-view-permitted?")));
		const__136 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "is-permitted?"), Symbol.intern(null, "subject"))})), RT.keyword(null, "line"), 499, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__137 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-list-maint-windows")));
		// The nested RT.map with :keys and a tuple of symbols is the destructuring form {:keys [db
		// is-permitted?]}, placed as the first argument.
		const__140 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "is-permitted?"))), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 503, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__141 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-get-maintenance-window")));
		const__144 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "is-permitted?"))), Symbol.intern(null, "request"), Symbol.intern(null, "window-id"))})), RT.keyword(null, "line"), 520, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__145 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-get-blackout-window")));
		const__148 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "is-permitted?"))), Symbol.intern(null, "request"), Symbol.intern(null, "window-id"))})), RT.keyword(null, "line"), 541, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
		const__149 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "blackout-window-order-by-columns")));
		const__151 = ((AFn)(RT.map(RT.keyword(null, "line"), 562, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj", RT.keyword(null, "doc"), "Database columns user is allowed to order results by")));
		// Built separately from const__72 but holding the same three keywords, so the two sets are
		// equal without being the same object.
		const__152 = ((AFn)(PersistentHashSet.create(RT.keyword(null, "description"), RT.keyword(null, "name"), RT.keyword(null, "id"))));
		const__153 = ((Var)(RT.var("galvotor.pe-patching-service.windows", "handle-list-blackout-windows")));
		const__156 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "is-permitted?"))), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 568, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj")));
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic types are erased at run time, so this cast does no check and the original
		// Throwable is thrown unchanged; at the call site T is inferred as an unchecked type,
		// which is why callers need no throws clause.
		throw (T) thrown;
	}
}
