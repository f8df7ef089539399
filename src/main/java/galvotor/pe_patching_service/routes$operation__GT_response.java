/*
 * Turns an operation map into its response form by first dropping nil-valued fields with
 * remove-nil-fields, then converting created_on and finished, where present, with
 * convertToInstant.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$operation__GT_response extends AFunction {
    public static final Var convertToInstant = RT.var("galvotor.pe-patching-service.routes", "convertToInstant");
    public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
    public static final Keyword createdOn = RT.keyword(null, "created_on");
    public static final Keyword finished = RT.keyword(null, "finished");

    public static Object invokeStatic(Object operation) {
        Object response = ((IFn) removeNilFields.getRawRoot()).invoke(operation);
        IFn toInstant = (IFn) convertToInstant.getRawRoot();
        // The null check skips a timestamp that is absent or nil, so an unfinished operation gets
        // no :finished key and the converter is never handed nil.
        for (Keyword time : new Keyword[]{createdOn, finished}) {
            if (RT.get(response, time) != null) response = RT.assoc(response, time, toInstant.invoke(RT.get(response, time)));
        }
        return response;
    }
    public Object invoke(Object operation) {
        return invokeStatic(operation);
    }
}
