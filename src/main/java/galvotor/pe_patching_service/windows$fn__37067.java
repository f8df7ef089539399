/*
 * Defines the private execution-time function by attaching private arglists metadata to the var
 * and binding its root to a function. That function parses a cron string with a UNIX cron
 * definition and wraps it in a cron-utils ExecutionTime for computing run times.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;

public final class windows$fn__37067 extends AFunction {
    public static final Var executionTime = RT.var("galvotor.pe-patching-service.windows", "execution-time");
    public static final AFn meta = (AFn) RT.readString("{:private true :arglists ([cron])}");

    public static final class execution_time__37068 extends AFunction {
        /**
         * The parser is built once and shared by every call. UNIX crons have five fields, so "0 3
         * * * 1" means 03:00 each Monday.
         */
        public static final CronParser unixCronParser = new CronParser(CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX));

        public static Object invokeStatic(Object cron) {
            return ExecutionTime.forCron(unixCronParser.parse((String) cron));
        }

        public Object invoke(Object cron) {
            return invokeStatic(cron);
        }
    }

    public static Object invokeStatic() {
        executionTime.setMeta((IPersistentMap) meta);
        executionTime.bindRoot(new execution_time__37068());
        return executionTime;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
