/*
 * Sets up the Clojure namespace galvotor.pe-patching-service.operations.utils, which holds helpers
 * for reading, updating, deleting and paging operation records. Class initialization first calls
 * doInit, which interns every Var, keyword, symbol and metadata map into static fields. It then
 * calls load, with namespace and class-loader bindings pushed, which switches into the namespace
 * and binds each Var's root to its function object or computed value. The static fields are the
 * state shared between the two steps, so doInit must finish before load reads them. Within load,
 * Vars are bound in sequence, and later values such as the state map and the QueryParams schema
 * read Vars bound earlier.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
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

public class utils__init
{
	/**
	 * Each Var field is paired with a Meta field holding its arglists, doc string and source
	 * position; doInit fills both, and load attaches the map with setMeta before binding the root.
	 */
	public static Var inNsVar;
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	public static Var strToOperationStateVar;
	public static AFn strToOperationStateMeta;
	public static Var stateToOperationStateVar;
	public static AFn stateToOperationStateMeta;
	public static Var setOperationStateVar;
	public static AFn setOperationStateMeta;
	public static Var selectForOperationsVar;
	public static AFn selectForOperationsMeta;
	/**
	 * Helper Vars from honey.sql.helpers, used only to build the select-for-operations query map
	 * during load.
	 */
	public static Var honeyFromVar;
	public static Var honeySelectVar;
	public static Keyword keywordStar;
	public static Keyword keywordOperations;
	public static Var getOperationVar;
	public static AFn getOperationMeta;
	public static Var getOperationsVar;
	public static AFn getOperationsMeta;
	public static Var setFinishedVar;
	public static AFn setFinishedMeta;
	public static Var deleteOperationVar;
	public static AFn deleteOperationMeta;
	public static Var deleteOldOperationsVar;
	public static AFn deleteOldOperationsMeta;
	public static Var paginationDefaultsVar;
	public static AFn paginationDefaultsMeta;
	/**
	 * Built once in doInit and bound as the root of pagination-defaults, so every reader of that
	 * Var sees this same map object.
	 */
	public static AFn paginationDefaultsValue;
	public static Var orderByColumnsVar;
	public static AFn orderByColumnsMeta;
	public static AFn orderByColumnsValue;
	public static Var coerceQueryParamsVar;
	public static AFn coerceQueryParamsMeta;
	public static Var queryParamsVar;
	public static AFn queryParamsMeta;
	/**
	 * Vars from clojure.core, schema.core and the schemas namespace that load reads while
	 * assembling the QueryParams schema; keywordNs and queryParamsSymbol are also used only there.
	 */
	public static Var varyMetaVar;
	public static Var schemaWithNameVar;
	public static Var optionalKeyVar;
	public static Var strVar;
	public static Var enumVar;
	public static Var nonNegativeIntegerAsStringVar;
	public static AFn queryParamsSymbol;
	public static Var assocVar;
	public static Keyword keywordNs;
	public static Var queryParamsToOptionsVar;
	public static AFn queryParamsToOptionsMeta;
	public static Var getOperationsPaginatedVar;
	public static AFn getOperationsPaginatedMeta;

	static {
		// doInit must run first, because load reads the Var and metadata fields it sets, and those
		// fields are null until then.
		doInit();
		// Pushes thread bindings for the current namespace and for the class loader of this class,
		// so code run by load resolves classes through this loader.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations.utils__init")
				.getClassLoader());
		try {
			load();
		} finally {
			// Pops the bindings pushed above even when load throws, keeping the thread's binding
			// stack balanced.
			Var.popThreadBindings();
		}
	}

	/**
	 * Steps run in a fixed order: in-ns switches the current namespace, the loading function runs,
	 * the namespace is registered, and then each Var gets its metadata followed by its root value.
	 */
	public static void load() {
		try {
			((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
			((IFn) new utils$loading__6789__auto____34967()).invoke();
			// register the namespace unless it is clojure.core itself
			if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
				LockingTransaction.runInTransaction((Callable) new utils$fn__35034());
			}
			Var strToOperationStateVar = utils__init.strToOperationStateVar;
			strToOperationStateVar.setMeta((IPersistentMap) strToOperationStateMeta);
			strToOperationStateVar.bindRoot(new utils$str__GT_operation_state());
			Var stateToOperationStateVar = utils__init.stateToOperationStateVar;
			stateToOperationStateVar.setMeta((IPersistentMap) stateToOperationStateMeta);
			// Calls str->operation_state once per state name at load time, giving a map from each
			// of the five strings ready, queued, running, finished and failed to its converted
			// value. This only works because str->operation_state was bound just above; moving
			// this binding earlier would invoke an unbound Var.
			stateToOperationStateVar.bindRoot(RT.mapUniqueKeys("ready", ((IFn) utils__init.strToOperationStateVar.getRawRoot()).invoke("ready"),
					"queued", ((IFn) utils__init.strToOperationStateVar.getRawRoot()).invoke("queued"), "running",
					((IFn) utils__init.strToOperationStateVar.getRawRoot()).invoke("running"), "finished",
					((IFn) utils__init.strToOperationStateVar.getRawRoot()).invoke("finished"), "failed",
					((IFn) utils__init.strToOperationStateVar.getRawRoot()).invoke("failed")));
			((IFn) new utils$fn__35047()).invoke();
			((IFn) new utils$fn__35073()).invoke();
			Var setOperationStateVar = utils__init.setOperationStateVar;
			setOperationStateVar.setMeta((IPersistentMap) setOperationStateMeta);
			setOperationStateVar.bindRoot(new utils$set_operation_state_BANG_());
			Var selectForOperationsVar = utils__init.selectForOperationsVar;
			selectForOperationsVar.setMeta((IPersistentMap) selectForOperationsMeta);
			// Builds the query map once at load time: select is called with :*, and its result is
			// passed to from together with :operations, giving a query for all columns of the
			// operations table.
			selectForOperationsVar.bindRoot(((IFn) honeyFromVar.getRawRoot())
					.invoke(((IFn) honeySelectVar.getRawRoot()).invoke(keywordStar), keywordOperations));
			Var getOperationVar = utils__init.getOperationVar;
			getOperationVar.setMeta((IPersistentMap) getOperationMeta);
			getOperationVar.bindRoot(new utils$get_operation());
			Var getOperationsVar = utils__init.getOperationsVar;
			getOperationsVar.setMeta((IPersistentMap) getOperationsMeta);
			getOperationsVar.bindRoot(new utils$get_operations());
			((IFn) new utils$fn__35104()).invoke();
			Var setFinishedVar = utils__init.setFinishedVar;
			setFinishedVar.setMeta((IPersistentMap) setFinishedMeta);
			setFinishedVar.bindRoot(new utils$set_finished_BANG_());
			Var deleteOperationVar = utils__init.deleteOperationVar;
			deleteOperationVar.setMeta((IPersistentMap) deleteOperationMeta);
			deleteOperationVar.bindRoot(new utils$delete_operation_BANG_());
			Var deleteOldOperationsVar = utils__init.deleteOldOperationsVar;
			deleteOldOperationsVar.setMeta((IPersistentMap) deleteOldOperationsMeta);
			deleteOldOperationsVar.bindRoot(new utils$delete_old_operations_BANG_());
			Var paginationDefaultsVar = utils__init.paginationDefaultsVar;
			paginationDefaultsVar.setMeta((IPersistentMap) paginationDefaultsMeta);
			// Binds the defaults map prepared in doInit rather than building a new one on each
			// load.
			paginationDefaultsVar.bindRoot(paginationDefaultsValue);
			Var orderByColumnsVar = utils__init.orderByColumnsVar;
			orderByColumnsVar.setMeta((IPersistentMap) orderByColumnsMeta);
			orderByColumnsVar.bindRoot(orderByColumnsValue);
			Var coerceQueryParamsVar = utils__init.coerceQueryParamsVar;
			coerceQueryParamsVar.setMeta((IPersistentMap) coerceQueryParamsMeta);
			coerceQueryParamsVar.bindRoot(new utils$coerce_query_params());
			Var queryParamsVar = utils__init.queryParamsVar;
			queryParamsVar.setMeta((IPersistentMap) queryParamsMeta);
			// QueryParams is a schema map with five optional string keys. order_by and type must
			// be strings, order must be asc or desc, and limit and offset use
			// NonNegativeIntegerAsString. Keys are strings, not keywords, so {"order" "asc"} fits
			// while {"order" "up"} fails the enum. schema-with-name names the schema QueryParams,
			// and vary-meta adds :ns with this namespace's symbol to its metadata.
			queryParamsVar.bindRoot(((IFn) varyMetaVar.getRawRoot())
					.invoke(((IFn) schemaWithNameVar.getRawRoot())
					.invoke(RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke("order_by"), strVar.getRawRoot(),
					((IFn) optionalKeyVar.getRawRoot()).invoke("order"),
					((IFn) enumVar.getRawRoot()).invoke("asc", "desc"),
					((IFn) optionalKeyVar.getRawRoot()).invoke("limit"), nonNegativeIntegerAsStringVar.getRawRoot(),
					((IFn) optionalKeyVar.getRawRoot()).invoke("offset"), nonNegativeIntegerAsStringVar.getRawRoot(),
					((IFn) optionalKeyVar.getRawRoot()).invoke("type"), strVar.getRawRoot()), queryParamsSymbol),
					assocVar.getRawRoot(), keywordNs, nsSymbol));
			Var queryParamsToOptionsVar = utils__init.queryParamsToOptionsVar;
			queryParamsToOptionsVar.setMeta((IPersistentMap) queryParamsToOptionsMeta);
			queryParamsToOptionsVar.bindRoot(new utils$query_params__GT_options());
			Var getOperationsPaginatedVar = utils__init.getOperationsPaginatedVar;
			getOperationsPaginatedVar.setMeta((IPersistentMap) getOperationsPaginatedMeta);
			getOperationsPaginatedVar.bindRoot(new utils$get_operations_paginated());
			((IFn) new utils$fn__35144()).invoke();
		} catch (Throwable undeclared$) {
			// rethrow always throws, so this throw statement is never reached. It lets load end in
			// a throw as far as Java's flow checks are concerned, while the caught Throwable
			// passes on unchanged whether it is checked or not.
			throw rethrow(undeclared$);
		}
	}

	/**
	 * RT.var interns each Var by namespace and name without binding it; the roots are set later in
	 * load. Each metadata map carries arglists, doc strings, and the source file and position.
	 */
	public static void doInit() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		// The namespace symbol uses hyphens while the Java package uses underscores, because
		// Clojure maps hyphens in namespace names to underscores in class and package names.
		nsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-patching-service.operations.utils");
		clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
		strToOperationStateVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "str->operation_state");
		strToOperationStateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "state"))})),
				RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		stateToOperationStateVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");
		// Has no arglists entry, since this Var holds a map rather than a function.
		stateToOperationStateMeta = (AFn) RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj", RT.keyword(null, "doc"),
				"Avoid creating pg enum values on demand by creating them once up front.");
		setOperationStateVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
		setOperationStateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				Symbol.intern(null, "id"), Symbol.intern(null, "state"))})), RT.keyword(null, "line"), 58,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		selectForOperationsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
		selectForOperationsMeta = (AFn) RT.map(RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		honeyFromVar = (Var) RT.var("honey.sql.helpers", "from");
		honeySelectVar = (Var) RT.var("honey.sql.helpers", "select");
		keywordStar = RT.keyword(null, "*");
		keywordOperations = RT.keyword(null, "operations");
		getOperationVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
		// Declares two arglists: get-operation takes db and id, with an optional third for-update?
		// flag.
		getOperationMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				Symbol.intern(null, "id")),
				Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "id"), Symbol.intern(null, "for-update?"))})),
				RT.keyword(null, "doc"),
				"Gets the operation with the given ID. If `for-update?` is true,\n  adds an UPDATE row lock to the SELECT statement, which is used\n  when adding events to the history.",
				RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		getOperationsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "get-operations");
		// get-operations accepts either db alone or db together with the states to match.
		getOperationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db")),
				Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "states"))})), RT.keyword(null, "doc"),
				"Gets all operations in the given states.", RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/utils.clj");
		setFinishedVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "set-finished!");
		setFinishedMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				Symbol.intern(null, "id"))})), RT.keyword(null, "doc"),
				"Sets the `finished` value for the given operation to the\n  current time.", RT.keyword(null, "line"),
				113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		deleteOperationVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "delete-operation!");
		deleteOperationMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				Symbol.intern(null, "id"))})), RT.keyword(null, "doc"), "Deletes an operation from the database.",
				RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		deleteOldOperationsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "delete-old-operations!");
		// age-days is a count of days; the doc says the function returns how many rows it deleted.
		deleteOldOperationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				Symbol.intern(null, "age-days"))})), RT.keyword(null, "doc"),
				"Deletes operations with `created_on` dates older than the given number of days.\n  Returns the number of items deleted.",
				RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		paginationDefaultsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "pagination-defaults");
		paginationDefaultsMeta = (AFn) RT.map(RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		// The limit and offset defaults are strings, "1000" and "0", matching the
		// NonNegativeIntegerAsString type that QueryParams uses for those keys. order_by defaults
		// to created_on and order defaults to desc.
		paginationDefaultsValue = (AFn) RT.map("order_by", "created_on", "order", "desc", "limit", "1000", "offset", "0");
		orderByColumnsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "order-by-columns");
		orderByColumnsMeta = (AFn) RT.map(RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj", RT.keyword(null, "doc"),
				"Database columns user is allowed to order results by");
		// A set of five keywords that the doc names as the columns a caller may order by. Its
		// members are keywords, while the order_by query parameter is checked as a string.
		orderByColumnsValue = (AFn) PersistentHashSet.create(RT.keyword(null, "creator"), RT.keyword(null, "type"),
				RT.keyword(null, "state"), RT.keyword(null, "created_on"), RT.keyword(null, "id"));
		coerceQueryParamsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "coerce-query-params");
		// :private true marks coerce-query-params as private, so other namespaces cannot refer to
		// it through normal symbol resolution.
		coerceQueryParamsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})),
				RT.keyword(null, "line"), 158, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		queryParamsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "QueryParams");
		queryParamsMeta = (AFn) RT.map(RT.keyword(null, "line"), 167, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj", RT.keyword(null, "doc"),
				"Query parameters for paginating and filtering results from the '/v1/operations' endpoint");
		varyMetaVar = (Var) RT.var("clojure.core", "vary-meta");
		schemaWithNameVar = (Var) RT.var("schema.core", "schema-with-name");
		optionalKeyVar = (Var) RT.var("schema.core", "optional-key");
		strVar = (Var) RT.var("schema.core", "Str");
		enumVar = (Var) RT.var("schema.core", "enum");
		// Read with getRawRoot from another namespace during load, so that namespace's Var must
		// already be bound for QueryParams to hold a real schema.
		nonNegativeIntegerAsStringVar = (Var) RT.var("galvotor.pe-patching-service.schemas", "NonNegativeIntegerAsString");
		queryParamsSymbol = (AFn) Symbol.intern(null, "QueryParams");
		assocVar = (Var) RT.var("clojure.core", "assoc");
		keywordNs = RT.keyword(null, "ns");
		queryParamsToOptionsVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "query-params->options");
		queryParamsToOptionsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query-params"))})),
				RT.keyword(null, "doc"), "Validate query parameters and apply defaults", RT.keyword(null, "line"), 175,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
		getOperationsPaginatedVar = (Var) RT.var("galvotor.pe-patching-service.operations.utils", "get-operations-paginated");
		// The second parameter is destructured with :keys into order_by, order, limit, offset and
		// type, the same names QueryParams allows; row-fn is applied to each returned entry.
		getOperationsPaginatedMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
				RT.map(RT.keyword(null, "keys"),
				Tuple.create(Symbol.intern(null, "order_by"), Symbol.intern(null, "order"),
				Symbol.intern(null, "limit"), Symbol.intern(null, "offset"), Symbol.intern(null, "type"))),
				Symbol.intern(null, "row-fn"))})), RT.keyword(null, "doc"),
				"Returns all operations using pagination and filtering, with row-fn applied to each entry.",
				RT.keyword(null, "line"), 187, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"galvotor/pe_patching_service/operations/utils.clj");
	}

	// rethrows any Throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so callers need no throws clause,
		// yet the exact Throwable object propagates.
		throw (T) thrown;
	}

}
