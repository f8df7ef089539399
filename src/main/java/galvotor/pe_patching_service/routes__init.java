/*
 * Defines the Clojure namespace galvotor.pe-patching-service.routes when this class is
 * initialized. The static block pushes namespace and class-loader thread bindings, calls load, and
 * pops the bindings in a finally block. load switches into the namespace, runs its setup
 * functions, then goes through the middleware, handler and route-builder vars in a fixed order.
 * For each var it attaches a metadata map and binds the var's root to a new function object. The
 * static Var and metadata fields are built once during class initialization and are read only by
 * load, so the statement order in load decides when each var becomes callable.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static fields hold the interned vars and their metadata maps. Class initialization is what
 * triggers loading, so the first reference to this class defines the whole namespace. Later
 * references load nothing again, because a static initializer runs once per class per class
 * loader.
 */
public class routes__init {
    /**
     * Called through getRawRoot in load, which reads the root value of in-ns directly and skips
     * any thread-local binding lookup.
     */
    public static Var inNsVar = (Var) RT.var("clojure.core", "in-ns");
    /**
     * Interning with a null namespace gives an unqualified symbol. Its hyphenated name matches the
     * Java package spelled with underscores, which is how Clojure maps namespace names to class
     * and file names.
     */
    public static AFn routesNsSymbol = (AFn) Symbol.intern((String) null, "galvotor.pe-patching-service.routes");
    /**
     * Only used for the comparison in load. The two symbols have different names, so that
     * comparison is never equal and the transaction branch always runs.
     */
    public static AFn clojureCoreNsSymbol = (AFn) Symbol.intern((String) null, "clojure.core");

    /**
     * RT.var finds or creates both the namespace and the var while the class initializes, so the
     * field exists before load runs. The var stays unbound until load calls bindRoot on it.
     */
    public static Var wrapSchemaValidateExceptionHandlerVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-schema-validate-exception-handler");
    /**
     * Apart from the source position keys, this map carries a :doc string, which doc lookups print
     * for this middleware. It has no :arglists entry, so tools that read metadata show no argument
     * list for it.
     */
    public static AFn wrapSchemaValidateExceptionHandlerMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 40,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj",
            RT.keyword((String) null, "doc"), "Ring middleware which catches schema validation exceptions and returns a predictable result");

    /**
     * Like every wrap-* var here, its metadata has no :private key, so the var is public and other
     * namespaces can refer to it.
     */
    public static Var wrapResourceNotFoundErrorVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-resource-not-found-error");
    /**
     * Holds only :line, :column and :file, which locate the definition for stack traces and source
     * lookup.
     */
    public static AFn wrapResourceNotFoundErrorMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 55,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public middleware var for permissions errors. Its metadata shape matches the other error
     * wrappers with no :arglists entry.
     */
    public static Var wrapHandlePermissionsErrorVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-handle-permissions-error");
    public static AFn wrapHandlePermissionsErrorMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 67,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public middleware var for invalid window errors. It is a separate var from the window-name
     * wrapper defined below, and each gets its own function instance in load.
     */
    public static Var wrapInvalidWindowErrorVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-invalid-window-error");
    public static AFn wrapInvalidWindowErrorMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 79,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public middleware var for invalid window name errors. Its metadata lists a source position
     * later than the window wrapper above.
     */
    public static Var wrapInvalidWindowNameErrorVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-invalid-window-name-error");
    public static AFn wrapInvalidWindowNameErrorMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 91,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public middleware var for classifier errors.
     */
    public static Var wrapClassifierErrorVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-classifier-error");
    public static AFn wrapClassifierErrorMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 103,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public middleware var for PuppetDB errors. It is the last of the error wrappers that have
     * only positional metadata.
     */
    public static Var wrapPuppetdbErrorVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-puppetdb-error");
    public static AFn wrapPuppetdbErrorMeta = (AFn) RT.map(
            RT.keyword((String) null, "line"), 115,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public middleware var for the entitlement check. Among the wrap-* vars it is the only one
     * whose metadata records an argument list.
     */
    public static Var wrapEntitlementCheckVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "wrap-entitlement-check");
    /**
     * The :arglists value is a list holding one vector [license-server handler], which means one
     * arity taking the license server first and the handler second. The license-server name also
     * appears in the options map that api-routes destructures.
     */
    public static AFn wrapEntitlementCheckMeta = (AFn) RT.map(
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "license-server"), Symbol.intern((String) null, "handler"))})),
            RT.keyword((String) null, "line"), 127,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for creating patch groups. It is bound in load only after the setup function
     * that runs after the middleware vars.
     */
    public static Var handleCreatePatchGroupVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-create-patch-group");
    /**
     * With :private true, the var can be referred to only from its own namespace. The arglist is
     * an options map destructured with :keys (db, report-activity!, is-permitted?,
     * authenticated-http-client, classifier-url, puppetdb-url) and also kept whole as options,
     * followed by the request.
     */
    public static AFn handleCreatePatchGroupMeta = (AFn) RT.map(
            RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "is-permitted?"), Symbol.intern((String) null, "authenticated-http-client"), Symbol.intern((String) null, "classifier-url"), Symbol.intern((String) null, "puppetdb-url")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options")), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 153,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for deleting patch groups.
     */
    public static Var handleDeletePatchGroupVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-delete-patch-group");
    /**
     * The destructured keys add patch-job-scheduler and drop puppetdb-url. There is no :as entry,
     * so the body sees only the listed keys and not the whole options map.
     */
    public static AFn handleDeletePatchGroupMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"), Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "patch-job-scheduler"), Symbol.intern((String) null, "classifier-url"), Symbol.intern((String) null, "authenticated-http-client"))), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 196,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for creating patch jobs.
     */
    public static Var handleCreatePatchJobVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-create-patch-job");
    /**
     * Needs only db, is-permitted?, report-activity! and patch-job-scheduler from the options map.
     * It takes no classifier or PuppetDB settings, unlike the patch group handlers.
     */
    public static AFn handleCreatePatchJobMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"), Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "patch-job-scheduler"))), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 227,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for deleting patch jobs. Its argument shape is identical to the
     * create-patch-job handler above it.
     */
    public static Var handleDeletePatchJobVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-delete-patch-job");
    public static AFn handleDeletePatchJobMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"), Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "patch-job-scheduler"))), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 254,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private validation handler for patch group names.
     */
    public static Var handleValidatePatchGroupNameVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-validate-patch-group-name");
    /**
     * Unlike the handlers above, it takes three positional arguments: db, request and
     * is-permitted-fn. There is no options map, so callers must pass the database and the
     * permission function separately.
     */
    public static AFn handleValidatePatchGroupNameMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "is-permitted-fn"))})),
            RT.keyword((String) null, "line"), 271,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private run-time validation handler. It takes the same positional db, request and
     * is-permitted-fn as the name validator.
     */
    public static Var handleValidateRunTimeVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-validate-run-time");
    public static AFn handleValidateRunTimeMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "is-permitted-fn"))})),
            RT.keyword((String) null, "line"), 290,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler that resolves job run times, again with the positional db, request and
     * is-permitted-fn arguments.
     */
    public static Var handleResolveJobRunTimesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-resolve-job-run-times");
    public static AFn handleResolveJobRunTimesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "is-permitted-fn"))})),
            RT.keyword((String) null, "line"), 310,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private route builder for the command API. It is the last var bound before the operation
     * helpers.
     */
    public static Var commandApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "command-api-routes");
    /**
     * Takes one argument: a map destructured for db, report-activity! and is-permitted?, with the
     * whole map also bound as options.
     */
    public static AFn commandApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "is-permitted?")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options")))})),
            RT.keyword((String) null, "line"), 347,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private helper whose metadata lists four positional arguments.
     */
    public static Var lastStepIndexHandlingVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "last-step-index-handling");
    /**
     * The arguments are operation, last_step_index (spelled with underscores),
     * operation-request-timeout and db. The same underscore name appears as the last argument of
     * handle-get-operation.
     */
    public static AFn lastStepIndexHandlingMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "operation"), Symbol.intern((String) null, "last_step_index"), Symbol.intern((String) null, "operation-request-timeout"), Symbol.intern((String) null, "db"))})),
            RT.keyword((String) null, "line"), 374,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private converter from an operation to a response. The symbol's -> appears as __GT_ in the
     * function class bound to it in load.
     */
    public static Var operationToResponseVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "operation->response");
    public static AFn operationToResponseMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "operation"))})),
            RT.keyword((String) null, "line"), 388,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private converter from a single patch group argument to a response.
     */
    public static Var patchGroupToResponseVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "patch-group->response");
    public static AFn patchGroupToResponseMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "patch-group"))})),
            RT.keyword((String) null, "line"), 394,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private date helper. Unlike the other vars, its name is camelCase, and it must be written
     * exactly that way wherever it is referred to.
     */
    public static Var convertToLocalDateVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "convertToLocalDate");
    /**
     * The single parameter d carries :tag Date metadata on its symbol. This is a type hint that
     * lets calls on d be resolved without reflection.
     */
    public static AFn convertToLocalDateMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "d").withMeta(RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Date"))))})),
            RT.keyword((String) null, "line"), 402,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private helper that converts a timestamp.
     */
    public static Var convertToInstantVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "convertToInstant");
    /**
     * The parameter t is type-hinted with :tag Timestamp, the same way the date helper's parameter
     * is hinted.
     */
    public static AFn convertToInstantMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "t").withMeta(RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "Timestamp"))))})),
            RT.keyword((String) null, "line"), 407,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public helper. Its metadata has no :private key, so other namespaces can call it.
     */
    public static Var buildScheduleSectionVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "build-schedule-section");
    /**
     * Takes output first and patch-job second.
     */
    public static AFn buildScheduleSectionMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "output"), Symbol.intern((String) null, "patch-job"))})),
            RT.keyword((String) null, "line"), 412,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for fetching a single operation.
     */
    public static Var handleGetOperationVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-get-operation");
    /**
     * Takes four arguments. The first is an options map destructured for db, is-permitted? and
     * operation-request-timeout, followed by request, id and last_step_index.
     */
    public static AFn handleGetOperationMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"), Symbol.intern((String) null, "operation-request-timeout"))), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "id"), Symbol.intern((String) null, "last_step_index"))})),
            RT.keyword((String) null, "line"), 446,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler that lists operations. It takes an options map with db and is-permitted?,
     * then the request.
     */
    public static Var handleListOperationsVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-list-operations");
    public static AFn handleListOperationsMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"))), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 462,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for one patch group. It takes the same options map as the list handler,
     * followed by the request and an id.
     */
    public static Var handleGetPatchGroupVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-get-patch-group");
    public static AFn handleGetPatchGroupMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"))), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "id"))})),
            RT.keyword((String) null, "line"), 483,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private helper that sorts and pages a node collection.
     */
    public static Var nodesToSortedPaginatedNodesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "nodes->sorted-paginated-nodes");
    /**
     * Takes nodes, then a map destructured for limit and offset. The same map shape appears in
     * resolved-nodes-pagination.
     */
    public static AFn nodesToSortedPaginatedNodesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "nodes"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "limit"), Symbol.intern((String) null, "offset"))))})),
            RT.keyword((String) null, "line"), 495,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private pagination helper for resolved nodes.
     */
    public static Var resolvedNodesPaginationVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "resolved-nodes-pagination");
    /**
     * Takes a total count and the same limit and offset map that the node sorting helper takes.
     */
    public static AFn resolvedNodesPaginationMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "total"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "limit"), Symbol.intern((String) null, "offset"))))})),
            RT.keyword((String) null, "line"), 507,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for a patch group's resolved nodes.
     */
    public static Var handleGetResolvedNodesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-get-resolved-nodes");
    /**
     * Destructures the same six option keys as handle-create-patch-group, but with no :as entry,
     * and takes request and id after the map.
     */
    public static AFn handleGetResolvedNodesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"), Symbol.intern((String) null, "report-activity!"), Symbol.intern((String) null, "authenticated-http-client"), Symbol.intern((String) null, "classifier-url"), Symbol.intern((String) null, "puppetdb-url"))), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "id"))})),
            RT.keyword((String) null, "line"), 518,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler that lists patch groups, using db and is-permitted? from the options map.
     */
    public static Var handleListPatchGroupsVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-list-patch-groups");
    public static AFn handleListPatchGroupsMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"))), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 561,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler for one patch job, selected by the id argument after the request.
     */
    public static Var handleGetPatchJobVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-get-patch-job");
    public static AFn handleGetPatchJobMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"))), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "id"))})),
            RT.keyword((String) null, "line"), 583,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private handler that lists patch jobs. Its argument shape matches the patch group list
     * handler.
     */
    public static Var handleListPatchJobsVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-list-patch-jobs");
    public static AFn handleListPatchJobsMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"))), Symbol.intern((String) null, "request"))})),
            RT.keyword((String) null, "line"), 593,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public handler for a node's patch summary. It is one of the few handler vars without
     * :private.
     */
    public static Var handleGetPatchSummaryVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "handle-get-patch-summary");
    /**
     * Besides the arglist of an options map, request and node, this map carries a :doc string,
     * like the schema middleware var does.
     */
    public static AFn handleGetPatchSummaryMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "is-permitted?"))), Symbol.intern((String) null, "request"), Symbol.intern((String) null, "node"))})),
            RT.keyword((String) null, "doc"), "Get the patch summary for a node",
            RT.keyword((String) null, "line"), 612,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private builder for the operations routes. Like the other api-routes builders below, it
     * takes a single undestructured options argument.
     */
    public static Var operationsApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "operations-api-routes");
    public static AFn operationsApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "options"))})),
            RT.keyword((String) null, "line"), 624,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private route builder for maintenance windows. It takes the same single options argument.
     */
    public static Var maintWindowApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "maint-window-api-routes");
    public static AFn maintWindowApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "options"))})),
            RT.keyword((String) null, "line"), 632,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private route builder for blackout windows.
     */
    public static Var blackoutWindowApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "blackout-window-api-routes");
    public static AFn blackoutWindowApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "options"))})),
            RT.keyword((String) null, "line"), 640,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private route builder for patch groups.
     */
    public static Var patchGroupApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "patch-group-api-routes");
    public static AFn patchGroupApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "options"))})),
            RT.keyword((String) null, "line"), 648,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private route builder for patch jobs.
     */
    public static Var patchJobApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "patch-job-api-routes");
    public static AFn patchJobApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "options"))})),
            RT.keyword((String) null, "line"), 660,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Private route builder for node endpoints. It is the last of the per-area builders bound
     * before api-routes.
     */
    public static Var nodeApiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "node-api-routes");
    public static AFn nodeApiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE,
            RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "options"))})),
            RT.keyword((String) null, "line"), 668,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    /**
     * Public top-level route var, and the last var bound in load.
     */
    public static Var apiRoutesVar = (Var) RT.var("galvotor.pe-patching-service.routes",
            "api-routes");
    /**
     * Takes one options map, destructured for api-prefix and license-server and also kept whole as
     * options.
     */
    public static AFn apiRoutesMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "api-prefix"), Symbol.intern((String) null, "license-server")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options")))})),
            RT.keyword((String) null, "line"), 674,
            RT.keyword((String) null, "column"), 1,
            RT.keyword((String) null, "file"), "galvotor/pe_patching_service/routes.clj");

    static {
        // Pushes thread bindings that include the current namespace and this class's class loader.
        // in-ns can only change the current namespace while that value is thread-bound, so this
        // push has to happen before load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.routes__init")
                .getClassLoader());
        // try/finally keeps the push and pop balanced. Even when load throws, the thread bindings
        // pushed above are removed.
        try {
            // Everything is defined here, during class initialization. An exception escaping load
            // makes initialization of this class fail.
            load();
        } finally {
            // Pops the bindings pushed at the start of the static block, so later code on this
            // thread is not left in the routes namespace.
            Var.popThreadBindings();
        }
    }

    // Switches into the routes namespace and binds every var's metadata and function.
    public static void load() {
        // In order, the try block switches into the routes namespace with in-ns, runs the loading
        // function, and runs the namespace check. Only after these does it bind any var, so every
        // later step runs with the routes namespace current.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(routesNsSymbol);
            ((IFn) new routes$loading__6789__auto____38124()).invoke();
            // Compares the two interned symbols by namespace and name. They always differ here, so
            // the transaction below always runs.
            if (!((Symbol) routesNsSymbol).equals(clojureCoreNsSymbol)) {
                // runInTransaction runs the Callable inside an STM transaction and may run it
                // again if it conflicts with another transaction. Any ref changes it makes are
                // therefore committed together.
                LockingTransaction.runInTransaction((Callable) new routes$fn__38126());
            }
            // Every var follows the same pattern: setMeta installs its metadata map, then bindRoot
            // gives it a value. This way a var is never callable while its :private flag, arglists
            // or doc are missing.
            wrapSchemaValidateExceptionHandlerVar.setMeta((IPersistentMap) wrapSchemaValidateExceptionHandlerMeta);
            // bindRoot sets the value that all threads see when they have no binding of their own.
            // A new function instance is created each time load runs, so running load again
            // replaces the previous functions.
            wrapSchemaValidateExceptionHandlerVar.bindRoot(new routes$wrap_schema_validate_exception_handler());
            wrapResourceNotFoundErrorVar.setMeta((IPersistentMap) wrapResourceNotFoundErrorMeta);
            wrapResourceNotFoundErrorVar.bindRoot(new routes$wrap_resource_not_found_error());
            wrapHandlePermissionsErrorVar.setMeta((IPersistentMap) wrapHandlePermissionsErrorMeta);
            wrapHandlePermissionsErrorVar.bindRoot(new routes$wrap_handle_permissions_error());
            wrapInvalidWindowErrorVar.setMeta((IPersistentMap) wrapInvalidWindowErrorMeta);
            wrapInvalidWindowErrorVar.bindRoot(new routes$wrap_invalid_window_error());
            wrapInvalidWindowNameErrorVar.setMeta((IPersistentMap) wrapInvalidWindowNameErrorMeta);
            wrapInvalidWindowNameErrorVar.bindRoot(new routes$wrap_invalid_window_name_error());
            wrapClassifierErrorVar.setMeta((IPersistentMap) wrapClassifierErrorMeta);
            wrapClassifierErrorVar.bindRoot(new routes$wrap_classifier_error());
            wrapPuppetdbErrorVar.setMeta((IPersistentMap) wrapPuppetdbErrorMeta);
            wrapPuppetdbErrorVar.bindRoot(new routes$wrap_puppetdb_error());
            wrapEntitlementCheckVar.setMeta((IPersistentMap) wrapEntitlementCheckMeta);
            // The last middleware binding. Every wrap-* var is bound before the setup function
            // invoked right after it runs.
            wrapEntitlementCheckVar.bindRoot(new routes$wrap_entitlement_check());
            ((IFn) new routes$fn__38178()).invoke();
            // The handler bindings start only after that setup function has returned. Any var it
            // looks up from this point on is still unbound at the time it runs.
            handleCreatePatchGroupVar.setMeta((IPersistentMap) handleCreatePatchGroupMeta);
            handleCreatePatchGroupVar.bindRoot(new routes$handle_create_patch_group());
            handleDeletePatchGroupVar.setMeta((IPersistentMap) handleDeletePatchGroupMeta);
            handleDeletePatchGroupVar.bindRoot(new routes$handle_delete_patch_group());
            handleCreatePatchJobVar.setMeta((IPersistentMap) handleCreatePatchJobMeta);
            handleCreatePatchJobVar.bindRoot(new routes$handle_create_patch_job());
            handleDeletePatchJobVar.setMeta((IPersistentMap) handleDeletePatchJobMeta);
            handleDeletePatchJobVar.bindRoot(new routes$handle_delete_patch_job());
            handleValidatePatchGroupNameVar.setMeta((IPersistentMap) handleValidatePatchGroupNameMeta);
            handleValidatePatchGroupNameVar.bindRoot(new routes$handle_validate_patch_group_name());
            handleValidateRunTimeVar.setMeta((IPersistentMap) handleValidateRunTimeMeta);
            handleValidateRunTimeVar.bindRoot(new routes$handle_validate_run_time());
            handleResolveJobRunTimesVar.setMeta((IPersistentMap) handleResolveJobRunTimesMeta);
            handleResolveJobRunTimesVar.bindRoot(new routes$handle_resolve_job_run_times());
            // The command route builder is bound after all seven command handlers and validators
            // above it, so at this point they all hold functions.
            commandApiRoutesVar.setMeta((IPersistentMap) commandApiRoutesMeta);
            commandApiRoutesVar.bindRoot(new routes$command_api_routes());
            lastStepIndexHandlingVar.setMeta((IPersistentMap) lastStepIndexHandlingMeta);
            lastStepIndexHandlingVar.bindRoot(new routes$last_step_index_handling());
            operationToResponseVar.setMeta((IPersistentMap) operationToResponseMeta);
            // Binds the class whose munged name spells operation->response. If the var's symbol is
            // renamed, this class name changes with it.
            operationToResponseVar.bindRoot(new routes$operation__GT_response());
            patchGroupToResponseVar.setMeta((IPersistentMap) patchGroupToResponseMeta);
            patchGroupToResponseVar.bindRoot(new routes$patch_group__GT_response());
            convertToLocalDateVar.setMeta((IPersistentMap) convertToLocalDateMeta);
            convertToLocalDateVar.bindRoot(new routes$convertToLocalDate());
            convertToInstantVar.setMeta((IPersistentMap) convertToInstantMeta);
            convertToInstantVar.bindRoot(new routes$convertToInstant());
            // build-schedule-section is the last var bound before the second setup function runs.
            buildScheduleSectionVar.setMeta((IPersistentMap) buildScheduleSectionMeta);
            buildScheduleSectionVar.bindRoot(new routes$build_schedule_section());
            ((IFn) new routes$fn__38285()).invoke();
            // The second setup function, invoked just above, runs only after the response
            // converters, date helpers and schedule builder are bound. The read handlers from here
            // onward are still unbound when it runs.
            handleGetOperationVar.setMeta((IPersistentMap) handleGetOperationMeta);
            handleGetOperationVar.bindRoot(new routes$handle_get_operation());
            handleListOperationsVar.setMeta((IPersistentMap) handleListOperationsMeta);
            handleListOperationsVar.bindRoot(new routes$handle_list_operations());
            handleGetPatchGroupVar.setMeta((IPersistentMap) handleGetPatchGroupMeta);
            handleGetPatchGroupVar.bindRoot(new routes$handle_get_patch_group());
            nodesToSortedPaginatedNodesVar.setMeta((IPersistentMap) nodesToSortedPaginatedNodesMeta);
            nodesToSortedPaginatedNodesVar.bindRoot(new routes$nodes__GT_sorted_paginated_nodes());
            resolvedNodesPaginationVar.setMeta((IPersistentMap) resolvedNodesPaginationMeta);
            resolvedNodesPaginationVar.bindRoot(new routes$resolved_nodes_pagination());
            // Bound after the two pagination helpers just above it, completing the node paging
            // helpers before the list and summary handlers.
            handleGetResolvedNodesVar.setMeta((IPersistentMap) handleGetResolvedNodesMeta);
            handleGetResolvedNodesVar.bindRoot(new routes$handle_get_resolved_nodes());
            handleListPatchGroupsVar.setMeta((IPersistentMap) handleListPatchGroupsMeta);
            handleListPatchGroupsVar.bindRoot(new routes$handle_list_patch_groups());
            handleGetPatchJobVar.setMeta((IPersistentMap) handleGetPatchJobMeta);
            handleGetPatchJobVar.bindRoot(new routes$handle_get_patch_job());
            handleListPatchJobsVar.setMeta((IPersistentMap) handleListPatchJobsMeta);
            handleListPatchJobsVar.bindRoot(new routes$handle_list_patch_jobs());
            handleGetPatchSummaryVar.setMeta((IPersistentMap) handleGetPatchSummaryMeta);
            handleGetPatchSummaryVar.bindRoot(new routes$handle_get_patch_summary());
            // The route builders are bound only after every handler is bound, starting with the
            // operations builder.
            operationsApiRoutesVar.setMeta((IPersistentMap) operationsApiRoutesMeta);
            operationsApiRoutesVar.bindRoot(new routes$operations_api_routes());
            maintWindowApiRoutesVar.setMeta((IPersistentMap) maintWindowApiRoutesMeta);
            maintWindowApiRoutesVar.bindRoot(new routes$maint_window_api_routes());
            blackoutWindowApiRoutesVar.setMeta((IPersistentMap) blackoutWindowApiRoutesMeta);
            blackoutWindowApiRoutesVar.bindRoot(new routes$blackout_window_api_routes());
            patchGroupApiRoutesVar.setMeta((IPersistentMap) patchGroupApiRoutesMeta);
            patchGroupApiRoutesVar.bindRoot(new routes$patch_group_api_routes());
            patchJobApiRoutesVar.setMeta((IPersistentMap) patchJobApiRoutesMeta);
            patchJobApiRoutesVar.bindRoot(new routes$patch_job_api_routes());
            nodeApiRoutesVar.setMeta((IPersistentMap) nodeApiRoutesMeta);
            nodeApiRoutesVar.bindRoot(new routes$node_api_routes());
            // api-routes is bound last. Once its root is set, every var above already holds its
            // function.
            apiRoutesVar.setMeta((IPersistentMap) apiRoutesMeta);
            apiRoutesVar.bindRoot(new routes$api_routes());
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw here only satisfies Java's rule that
            // the catch block must end the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T has no effect at run time. The same throwable,
        // checked or not, propagates unwrapped, which the throws T clause lets the compiler
        // accept.
        throw (T) thrown;
    }
}
