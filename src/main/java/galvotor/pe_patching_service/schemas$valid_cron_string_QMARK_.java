/*
 * Checks a cron expression against cron-utils' UNIX cron definition; a parse error, a validation
 * error or a non-String argument all yield false.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.parser.CronParser;

public final class schemas$valid_cron_string_QMARK_ extends AFunction {
    public static Object invokeStatic(Object cron) {
        try {
            // A new parser is built on each call, and parse and validate both sit inside the try,
            // so either failing is reported as false rather than thrown.
            new CronParser(CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX)).parse((String) cron).validate();
            return Boolean.TRUE;
        } catch (Exception invalid) {
            return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object cron) {
        return invokeStatic(cron);
    }
}
