package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;

public final class windows$fn__37067$execution_time__37068 extends AFunction {
    public static final CronParser unixCronParser = new CronParser(CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX));

    public static Object invokeStatic(Object cron) {
        return ExecutionTime.forCron(unixCronParser.parse((String) cron));
    }

    public Object invoke(Object cron) {
        return invokeStatic(cron);
    }
}
