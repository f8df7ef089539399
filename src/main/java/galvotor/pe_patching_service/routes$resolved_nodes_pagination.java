package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$resolved_nodes_pagination extends AFunction {
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword totalKey = RT.keyword(null, "total");

    public static Object invokeStatic(Object total, Object map__38337) {
        return RT.mapUniqueKeys(limit, RT.get(map__38337, limit), offset, RT.get(map__38337, offset), totalKey, total);
    }
    public Object invoke(Object total, Object map__38337) {
        return invokeStatic(total, map__38337);
    }
}
