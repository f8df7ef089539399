/*
 * Loads the service namespace into the Clojure runtime. Class initialization first fills the
 * static fields with interned vars, symbols, keywords, literal maps and boxed numbers. load() then
 * enters the namespace, registers the PatchingService protocol and its three methods, and gives
 * each of its vars metadata and a root value: numeric defaults, a database spec map, function
 * objects and finally a reified service object. The fields are written only in __init0 and __init1
 * and read by load. Those two methods must therefore finish before load runs, and load runs inside
 * thread bindings that the static block pops afterwards, even when load fails.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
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
 * Has only static members, so initializing the class is what runs the namespace definitions, and
 * the JVM does that at most once per class loader.
 */
public class service__init {
	/**
	 * Var fields point at core functions, time helpers or this namespace's vars; Keyword and AFn
	 * fields hold keys, symbols and literal maps; Object fields hold boxed Long literals that load
	 * binds as roots or passes to helpers.
	 */
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Object const__3;
	public static Var const__4;
	public static Var const__5;
	public static Var const__6;
	public static Keyword const__7;
	public static Var const__8;
	/**
	 * The three protocol method symbols, each carrying :arglists ([this]) metadata;
	 * assert-same-protocol compares them with any PatchingService already defined before the
	 * protocol map is replaced.
	 */
	public static ISeq const__9;
	public static Var const__10;
	public static Var const__11;
	public static AFn const__15;
	public static Keyword const__16;
	public static AFn const__17;
	public static Keyword const__18;
	public static Keyword const__19;
	public static AFn const__23;
	public static Keyword const__24;
	public static Var const__25;
	public static Var const__26;
	public static Var const__27;
	public static AFn const__28;
	public static AFn const__29;
	public static Keyword const__30;
	public static AFn const__31;
	public static AFn const__32;
	public static AFn const__33;
	public static AFn const__34;
	public static Var const__35;
	public static AFn const__36;
	public static Var const__37;
	/**
	 * From here the fields come in groups: a namespace var, its metadata map, and the literal or
	 * helper it is bound with, in the same order load consumes them.
	 */
	public static AFn const__43;
	public static Object const__44;
	public static Var const__45;
	public static AFn const__47;
	public static Var const__48;
	public static AFn const__50;
	public static Object const__51;
	public static Var const__52;
	public static AFn const__54;
	public static Object const__55;
	public static Var const__56;
	public static AFn const__58;
	public static Var const__59;
	public static AFn const__61;
	public static Var const__62;
	public static Object const__63;
	public static Var const__64;
	public static AFn const__66;
	public static Var const__67;
	public static AFn const__69;
	public static Var const__70;
	public static Object const__71;
	public static Var const__72;
	public static AFn const__74;
	public static Object const__75;
	public static Var const__76;
	public static AFn const__78;
	public static Var const__79;
	public static Object const__80;
	public static Var const__81;
	public static AFn const__83;
	public static Object const__84;
	public static Var const__85;
	public static AFn const__87;
	public static AFn const__92;
	public static Var const__93;
	public static AFn const__95;
	public static Var const__96;
	public static Var const__97;
	public static AFn const__99;
	public static Object const__100;
	public static Var const__101;
	public static AFn const__103;
	public static Object const__104;
	public static Var const__105;
	public static AFn const__107;
	public static Var const__108;
	public static AFn const__110;
	public static Var const__111;
	public static AFn const__113;
	public static Object const__114;
	public static Var const__115;
	public static AFn const__117;
	public static Object const__118;
	public static Var const__119;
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
	public static AFn const__152;
	public static Var const__153;
	public static AFn const__155;

	static {
		// Both init methods must finish first, because load reads fields from each of them,
		// const__100 through const__155 included. A field still null would fail at its first use
		// inside load.
		__init0();
		__init1();
		// Binds the namespace and loader vars for this thread, with the loader taken from this
		// class. The in-ns call inside load then changes only this thread-local binding.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.service__init")
				.getClassLoader());
		// Binding and popping are paired, so load must not push further bindings that it leaves
		// open, or the pop below would remove the wrong frame.
		try {
			load();
		} finally {
			// Runs even when load throws, so a failed load doesn't leave this thread with the
			// service namespace as its current one.
			Var.popThreadBindings();
		}
	}

	/**
	 * Replays the namespace's definitions in a fixed order: switch namespace, run the loading and
	 * registration steps, build the protocol, then set metadata and root for each var from the
	 * configuration defaults down to the service object. Reordering is only safe where a later
	 * step doesn't read a var an earlier one defines.
	 */
	public static void load() {
		// Every Throwable, checked ones included, goes through rethrow$ unchanged, because load
		// declares no exceptions.
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			((IFn) new service$loading__6789__auto____31443()).invoke();
			// Compares the namespace symbol with clojure.core. Both are fixed in __init0 and
			// differ, so the transaction always runs here.
			if (!((Symbol) const__1).equals(const__2)) {
				LockingTransaction.runInTransaction((Callable) new service$fn__38426());
			}
			((IFn) new service$fn__38434()).invoke();
			Object const__3 = service__init.const__3;
			((IFn) const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
			((IFn) const__8).invoke(const__5, const__9);
			// Registers the PatchingService protocol map and its method vars
			((IFn) const__10.getRawRoot())
					.invoke(const__5, const__11.getRawRoot(),
					((IFn) const__6.getRawRoot())
					.invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__23, const__24,
					RT.map(((IFn) const__25.getRawRoot())
					.invoke(const__26.get(),
					((IFn) const__27.getRawRoot())
					.invoke(const__28,
					((IFn) const__11.getRawRoot()).invoke(const__29, RT.mapUniqueKeys(const__30, const__5)))),
					new service$fn__38437(),
					((IFn) const__25.getRawRoot())
					.invoke(const__26.get(),
					((IFn) const__27.getRawRoot())
					.invoke(const__31,
					((IFn) const__11.getRawRoot()).invoke(const__32, RT.mapUniqueKeys(const__30, const__5)))),
					new service$fn__38448(),
					((IFn) const__25.getRawRoot())
					.invoke(const__26.get(),
					((IFn) const__27.getRawRoot())
					.invoke(const__33,
					((IFn) const__11.getRawRoot()).invoke(const__34, RT.mapUniqueKeys(const__30, const__5)))),
					new service$fn__38459())));
			((IFn) const__35.getRawRoot()).invoke(const__5.getRawRoot());
			AFn const__36 = service__init.const__36;
			Var const__37 = service__init.const__37;
			// Each var below takes two steps: setMeta replaces its metadata wholesale with a
			// prepared map of source location, and sometimes :doc, :private or :arglists, then
			// bindRoot sets the value seen by threads without their own binding.
			const__37.setMeta((IPersistentMap) const__43);
			// const__44 is 20, and default-connections-total below shares the same boxed value, so
			// editing that field changes both defaults.
			const__37.bindRoot(const__44);
			Var const__45 = service__init.const__45;
			const__45.setMeta((IPersistentMap) const__47);
			const__45.bindRoot(const__44);
			Var const__48 = service__init.const__48;
			const__48.setMeta((IPersistentMap) const__50);
			// 120000 milliseconds, which is two minutes.
			const__48.bindRoot(const__51);
			Var const__52 = service__init.const__52;
			const__52.setMeta((IPersistentMap) const__54);
			// 60 days. const__55 also backs default-job-purge-age-days on the next var, so the two
			// ages move together.
			const__52.bindRoot(const__55);
			Var const__56 = service__init.const__56;
			const__56.setMeta((IPersistentMap) const__58);
			const__56.bindRoot(const__55);
			Var const__59 = service__init.const__59;
			const__59.setMeta((IPersistentMap) const__61);
			// Calls days->ms once at load time with 1, so the root is the computed number, not a
			// function. The operation purge interval below repeats the same call.
			const__59.bindRoot(((IFn) const__62.getRawRoot()).invoke(const__63));
			Var const__64 = service__init.const__64;
			const__64.setMeta((IPersistentMap) const__66);
			const__64.bindRoot(((IFn) const__62.getRawRoot()).invoke(const__63));
			Var const__67 = service__init.const__67;
			const__67.setMeta((IPersistentMap) const__69);
			// Calls hours->ms with 6 at load time, giving a six-hour interval in milliseconds.
			const__67.bindRoot(((IFn) const__70.getRawRoot()).invoke(const__71));
			Var const__72 = service__init.const__72;
			const__72.setMeta((IPersistentMap) const__74);
			// 3600 seconds, which matches the one-hour default named in this var's :doc metadata.
			const__72.bindRoot(const__75);
			Var const__76 = service__init.const__76;
			const__76.setMeta((IPersistentMap) const__78);
			// Calls min->ms with 15. const__80 is reused unconverted as the bootstrap iteration
			// count further down.
			const__76.bindRoot(((IFn) const__79.getRawRoot()).invoke(const__80));
			Var const__81 = service__init.const__81;
			const__81.setMeta((IPersistentMap) const__83);
			// 30 minutes. The same const__84 is passed to sec->ms for default-db-timeout, where it
			// means 30 seconds.
			const__81.bindRoot(const__84);
			Var const__85 = service__init.const__85;
			const__85.setMeta((IPersistentMap) const__87);
			// A literal map with :subprotocol "postgresql" and :subname, :user and :password
			// entries. It is shared as-is by anything that reads the var.
			const__85.bindRoot(const__92);
			Var const__93 = service__init.const__93;
			const__93.setMeta((IPersistentMap) const__95);
			// Calls sec->ms with 30, converting the timeout to milliseconds before it is stored.
			const__93.bindRoot(((IFn) const__96.getRawRoot()).invoke(const__84));
			Var const__97 = service__init.const__97;
			const__97.setMeta((IPersistentMap) const__99);
			// Calls sec->ms with 5. const__100 also feeds min->ms for the license refresh
			// frequency, where it means 5 minutes.
			const__97.bindRoot(((IFn) const__96.getRawRoot()).invoke(const__100));
			Var const__101 = service__init.const__101;
			const__101.setMeta((IPersistentMap) const__103);
			// The value 2, stored without unit conversion.
			const__101.bindRoot(const__104);
			Var const__105 = service__init.const__105;
			const__105.setMeta((IPersistentMap) const__107);
			// The value 15 taken straight from const__80, the same field converted by min->ms for
			// the package-updates interval.
			const__105.bindRoot(const__80);
			Var const__108 = service__init.const__108;
			const__108.setMeta((IPersistentMap) const__110);
			// Calls min->ms with 5, so the refresh frequency is stored in milliseconds.
			const__108.bindRoot(((IFn) const__79.getRawRoot()).invoke(const__100));
			Var const__111 = service__init.const__111;
			const__111.setMeta((IPersistentMap) const__113);
			// 100 retries, stored as a boxed Long.
			const__111.bindRoot(const__114);
			Var const__115 = service__init.const__115;
			const__115.setMeta((IPersistentMap) const__117);
			// 1000, stored without unit conversion.
			const__115.bindRoot(const__118);
			Var const__119 = service__init.const__119;
			const__119.setMeta((IPersistentMap) const__124);
			// From here on the roots are function objects. const__124 marks this var private and
			// gives one arglist of seven parameters, from http-client to iterations.
			const__119.bindRoot(new service$bootstrap_patch_groups());
			Var const__125 = service__init.const__125;
			const__125.setMeta((IPersistentMap) const__128);
			// Private. Its metadata lists six parameters, from db-spec through bootstrapping-fn.
			const__125.bindRoot(new service$make_db());
			Var const__129 = service__init.const__129;
			const__129.setMeta((IPersistentMap) const__132);
			// Public. Its metadata lists two parameters: db and patch-job-scheduler.
			const__129.bindRoot(new service$schedule_active_patch_jobs());
			Var const__133 = service__init.const__133;
			const__133.setMeta((IPersistentMap) const__136);
			// Takes (interspaced-fn db config). The package-updates and job-cleanup vars below
			// share this arglist shape.
			const__133.bindRoot(new service$register_operations_cleanup());
			Var const__137 = service__init.const__137;
			const__137.setMeta((IPersistentMap) const__140);
			// Private. Unlike its neighbours, it takes interval-after-fn and config, with no db.
			const__137.bindRoot(new service$register_node_group_enforcement());
			Var const__141 = service__init.const__141;
			const__141.setMeta((IPersistentMap) const__144);
			const__141.bindRoot(new service$register_package_updates());
			Var const__145 = service__init.const__145;
			const__145.setMeta((IPersistentMap) const__148);
			const__145.bindRoot(new service$register_job_cleanup());
			Var const__149 = service__init.const__149;
			const__149.setMeta((IPersistentMap) const__152);
			// Same three-argument shape as the other cleanups, but its middle parameter is options
			// rather than db.
			const__149.bindRoot(new service$register_removed_nodes_cleanup());
			Var const__153 = service__init.const__153;
			const__153.setMeta((IPersistentMap) const__155);
			// Bound last, after the protocol registration. The object is created once per load
			// with null metadata and becomes the var's root.
			const__153.bindRoot(new service$reify__38530(null));
		} catch (Throwable undeclared$) {
			// rethrow$ never returns; writing throw in front lets the catch block end without a
			// return. The caught object itself leaves load; from the static block the JVM wraps a
			// non-Error in ExceptionInInitializerError.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Resolves the first batch of constants. RT.var interns a var when it is absent, so every
	 * namespace var referenced here exists, still unbound, before load sets its root.
	 */
	public static void __init0() {
		const__0 = (Var) RT.var("clojure.core", "in-ns");
		// The namespace symbol uses hyphens while the Java package and class names use
		// underscores; both spellings appear in this file and have to stay consistent with each
		// other.
		const__1 = (AFn) Symbol.intern(null, "galvotor.pe-patching-service.service");
		const__2 = (AFn) Symbol.intern(null, "clojure.core");
		// Resolves the PatchingService interface class during initialization, so it must be
		// loadable before any var is bound.
		const__3 = RT.classForName("galvotor.pe_patching_service.service.PatchingService");
		const__4 = (Var) RT.var("clojure.core", "alter-meta!");
		const__5 = (Var) RT.var("galvotor.pe-patching-service.service", "PatchingService");
		const__6 = (Var) RT.var("clojure.core", "assoc");
		const__7 = RT.keyword(null, "doc");
		const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
		// Built with RT.map and PersistentList so each method symbol carries :doc nil and
		// :arglists ([this]) as metadata, the same shape repeated in const__17 and const__28
		// through const__34.
		const__9 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "get-datasource"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				((IObj) Symbol.intern(null, "get-patch-job-scheduler"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				((IObj) Symbol.intern(null, "get-license-server"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))))}));
		const__10 = (Var) RT.var("clojure.core", "alter-var-root");
		const__11 = (Var) RT.var("clojure.core", "merge");
		// Gives the protocol its :on symbol and its :on-interface class; both name the same
		// PatchingService interface, once as a symbol and once as a Class.
		const__15 = (AFn) RT.map(RT.keyword(null, "on"),
				Symbol.intern(null, "galvotor.pe_patching_service.service.PatchingService"),
				RT.keyword(null, "on-interface"),
				RT.classForName("galvotor.pe_patching_service.service.PatchingService"));
		const__16 = RT.keyword(null, "sigs");
		// The :sigs map keyed by method keyword. Each entry holds nil :tag and :doc, the method's
		// name symbol and its single [this] arglist.
		const__17 = (AFn) RT.map(RT.keyword(null, "get-datasource"),
				RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
				((IObj) Symbol.intern(null, "get-datasource"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
				RT.keyword(null, "doc"), null), RT.keyword(null, "get-patch-job-scheduler"),
				RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
				((IObj) Symbol.intern(null, "get-patch-job-scheduler"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
				RT.keyword(null, "doc"), null), RT.keyword(null, "get-license-server"),
				RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
				((IObj) Symbol.intern(null, "get-license-server"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
				RT.keyword(null, "doc"), null));
		const__18 = RT.keyword(null, "var");
		const__19 = RT.keyword(null, "method-map");
		// The :method-map sends each method keyword to itself, so the three method names are used
		// unchanged on the interface.
		const__23 = (AFn) RT.map(RT.keyword(null, "get-datasource"), RT.keyword(null, "get-datasource"),
				RT.keyword(null, "get-license-server"), RT.keyword(null, "get-license-server"),
				RT.keyword(null, "get-patch-job-scheduler"), RT.keyword(null, "get-patch-job-scheduler"));
		const__24 = RT.keyword(null, "method-builders");
		const__25 = (Var) RT.var("clojure.core", "intern");
		const__26 = (Var) RT.var("clojure.core", "*ns*");
		const__27 = (Var) RT.var("clojure.core", "with-meta");
		// Method symbol for get-datasource. load attaches it to the var it interns in the current
		// namespace, and const__29 supplies the signature merged with :protocol into that var's
		// metadata.
		const__28 = (AFn) ((IObj) Symbol.intern(null, "get-datasource"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
		const__29 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
				((IObj) Symbol.intern(null, "get-datasource"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
				RT.keyword(null, "doc"), null);
		const__30 = RT.keyword(null, "protocol");
		// Same pairing as const__28 and const__29, for get-patch-job-scheduler.
		const__31 = (AFn) ((IObj) Symbol.intern(null, "get-patch-job-scheduler"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
		const__32 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
				((IObj) Symbol.intern(null, "get-patch-job-scheduler"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
				RT.keyword(null, "doc"), null);
		// Same pairing again, for get-license-server.
		const__33 = (AFn) ((IObj) Symbol.intern(null, "get-license-server"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
		const__34 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
				((IObj) Symbol.intern(null, "get-license-server"))
				.withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
				RT.keyword(null, "doc"), null);
		// Applied to the protocol's root after the merge, so the method builders take effect
		// against the new protocol map.
		const__35 = (Var) RT.var("clojure.core", "-reset-methods");
		const__36 = (AFn) Symbol.intern(null, "PatchingService");
		const__37 = (Var) RT.var("galvotor.pe-patching-service.service", "default-connections-per-route");
		// Source-location metadata: line, column and the service source file path. Later maps of
		// the same form differ only in line, and a few add :doc.
		const__43 = (AFn) RT.map(RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		// Boxed once and bound as the root of two different vars.
		const__44 = 20L;
		const__45 = (Var) RT.var("galvotor.pe-patching-service.service", "default-connections-total");
		const__47 = (AFn) RT.map(RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__48 = (Var) RT.var("galvotor.pe-patching-service.service", "default-socket-timeout-milliseconds");
		const__50 = (AFn) RT.map(RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__51 = 120000L;
		const__52 = (Var) RT.var("galvotor.pe-patching-service.service", "default-operation-purge-age-days");
		const__54 = (AFn) RT.map(RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__55 = 60L;
		const__56 = (Var) RT.var("galvotor.pe-patching-service.service", "default-job-purge-age-days");
		const__58 = (AFn) RT.map(RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__59 = (Var) RT.var("galvotor.pe-patching-service.service", "default-job-purge-interval-ms");
		const__61 = (AFn) RT.map(RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		// Time conversion helpers are resolved as vars, so load calls whatever root they hold at
		// that moment.
		const__62 = (Var) RT.var("galvotor.kitchensink.time", "days->ms");
		const__63 = 1L;
		const__64 = (Var) RT.var("galvotor.pe-patching-service.service", "default-operation-purge-interval-ms");
		const__66 = (AFn) RT.map(RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__67 = (Var) RT.var("galvotor.pe-patching-service.service", "default-remove-nodes-purge-interval-ms");
		const__69 = (AFn) RT.map(RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__70 = (Var) RT.var("galvotor.kitchensink.time", "hours->ms");
		const__71 = 6L;
		const__72 = (Var) RT.var("galvotor.pe-patching-service.service",
				"default-node-group-enforcement-interval-seconds");
		// The only default in this group with a :doc entry alongside its source location.
		const__74 = (AFn) RT.map(RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj", RT.keyword(null, "doc"),
				"How often we enforce Node Group classification. Defaults to every hour.");
		const__75 = 3600L;
		const__76 = (Var) RT.var("galvotor.pe-patching-service.service", "default-package-updates-interval-ms");
		const__78 = (AFn) RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__79 = (Var) RT.var("galvotor.kitchensink.time", "min->ms");
		const__80 = 15L;
		const__81 = (Var) RT.var("galvotor.pe-patching-service.service", "default-package-updates-age-minutes");
		const__83 = (AFn) RT.map(RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__84 = 30L;
		const__85 = (Var) RT.var("galvotor.pe-patching-service.service", "default-db-spec");
		const__87 = (AFn) RT.map(RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		// Literal database spec map. Changing connection details for the default means changing
		// this map.
		const__92 = (AFn) RT.map(RT.keyword(null, "subprotocol"), "postgresql", RT.keyword(null, "subname"),
				"pe_patching_service_test", RT.keyword(null, "user"), "pe_patching_service_test",
				RT.keyword(null, "password"), "<db-password>");
		const__93 = (Var) RT.var("galvotor.pe-patching-service.service", "default-db-timeout");
		const__95 = (AFn) RT.map(RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__96 = (Var) RT.var("galvotor.kitchensink.time", "sec->ms");
		const__97 = (Var) RT.var("galvotor.pe-patching-service.service", "default-db-check-timeout");
		const__99 = (AFn) RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
	}

	/**
	 * Continues the constant table. load reads const__100 through const__155 from here, so this
	 * method has to run before load too.
	 */
	public static void __init1() {
		const__100 = 5L;
		const__101 = (Var) RT.var("galvotor.pe-patching-service.service", "default-bootstrap-check-interval");
		const__103 = (AFn) RT.map(RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__104 = 2L;
		const__105 = (Var) RT.var("galvotor.pe-patching-service.service", "default-bootstrap-check-iterations");
		const__107 = (AFn) RT.map(RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__108 = (Var) RT.var("galvotor.pe-patching-service.service",
				"default-license-check-refresh-frequency-ms");
		const__110 = (AFn) RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__111 = (Var) RT.var("galvotor.pe-patching-service.service", "default-license-check-num-retries");
		const__113 = (AFn) RT.map(RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__114 = 100L;
		const__115 = (Var) RT.var("galvotor.pe-patching-service.service",
				"default-license-check-sleep-between-retries");
		const__117 = (AFn) RT.map(RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/service.clj");
		const__118 = 1000L;
		const__119 = (Var) RT.var("galvotor.pe-patching-service.service", "bootstrap-patch-groups");
		// Besides :private true, this map carries the arglist as a vector, whereas the arglists of
		// the other functions are built with Tuple.create.
		const__124 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "http-client"),
				Symbol.intern(null, "db"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "puppetdb-url"),
				Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "interval"),
				Symbol.intern(null, "iterations"))})), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__125 = (Var) RT.var("galvotor.pe-patching-service.service", "make-db");
		const__128 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
				Symbol.intern(null, "migration-db-spec"), Symbol.intern(null, "db-timeout"),
				Symbol.intern(null, "check-timeout"), Symbol.intern(null, "replication-mode"),
				Symbol.intern(null, "bootstrapping-fn"))})), RT.keyword(null, "line"), 87, RT.keyword(null, "column"),
				1, RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__129 = (Var) RT.var("galvotor.pe-patching-service.service", "schedule-active-patch-jobs");
		const__132 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				Symbol.intern(null, "patch-job-scheduler"))})), RT.keyword(null, "line"), 104,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__133 = (Var) RT.var("galvotor.pe-patching-service.service", "register-operations-cleanup");
		const__136 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "interspaced-fn"),
				Symbol.intern(null, "db"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), 110,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__137 = (Var) RT.var("galvotor.pe-patching-service.service", "register-node-group-enforcement");
		const__140 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "interval-after-fn"),
				Symbol.intern(null, "config"))})), RT.keyword(null, "line"), 128, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__141 = (Var) RT.var("galvotor.pe-patching-service.service", "register-package-updates");
		const__144 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "interspaced-fn"),
				Symbol.intern(null, "db"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), 149,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__145 = (Var) RT.var("galvotor.pe-patching-service.service", "register-job-cleanup");
		const__148 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "interspaced-fn"),
				Symbol.intern(null, "db"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), 167,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		const__149 = (Var) RT.var("galvotor.pe-patching-service.service", "register-removed-nodes-cleanup");
		const__152 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "interspaced-fn"),
				Symbol.intern(null, "options"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), 186,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
		// Var for the service object bound last in load; its metadata has only source location, no
		// arglists.
		const__153 = (Var) RT.var("galvotor.pe-patching-service.service", "pe-patching-service");
		const__155 = (AFn) RT.map(RT.keyword(null, "line"), 200, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/pe_patching_service/service.clj");
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased and checks nothing, so the same object is thrown. Because T is
		// inferred at each call, a checked exception can leave a method that declares no throws
		// clause.
		throw (T) thrown;
	}
}
