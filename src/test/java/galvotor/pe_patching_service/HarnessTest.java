package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import org.junit.Test;

public class HarnessTest {
    @Test
    public void databaseAnswers() throws Exception {
        Object db = TestSupport.freshDb();
        Object rows = TestSupport.fn("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT 1 AS one"));
        assertEquals(1L, ((Number) RT.get(RT.first(rows), RT.keyword(null, "one"))).longValue());
    }
}
