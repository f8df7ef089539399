/*
 * Installs validate-patch-group-name as a var root, bound to a nested function that checks a
 * proposed name against two rules and collects one message for each rule broken. Both checks run,
 * so a name can fail both and get two reasons. valid is true only when the reasons vector is
 * empty.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn validate-patch-group-name ...): {:valid boolean :reasons [why not]}
public final class patch_groups$fn__36054 extends AFunction {
    public static final Var validatePatchGroupName = RT.var("galvotor.pe-patching-service.patch-groups", "validate-patch-group-name");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db name])}");

    public static final class validate_patch_group_name__36055 extends AFunction {
        public static final Var sanitizePatchGroupName = RT.var("galvotor.pe-patching-service.patch-groups", "sanitize-patch-group-name");
        public static final Var getPatchGroupByName = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-by-name");
        public static final Keyword validKw = RT.keyword(null, "valid");
        public static final Keyword reasonsKw = RT.keyword(null, "reasons");

        public static Object invokeStatic(Object db, Object name) {
            PersistentVector reasons = PersistentVector.EMPTY;
            // A name is rejected when sanitizing changes it. For example, "web#1" loses its # and
            // becomes "web1", which differs from the input. The name must be a String, because
            // sanitize-patch-group-name casts it.
            if (!name.equals(((IFn) sanitizePatchGroupName.getRawRoot()).invoke(name))) {
                reasons = reasons.cons("Patch group names may only contain the characters a-z A-Z 0-9 - _ and space.");
            }
            // Any non-nil result from get-patch-group-by-name counts as a clash. cons on a vector
            // appends, so this reason comes after the character reason.
            if (((IFn) getPatchGroupByName.getRawRoot()).invoke(db, name) != null) {
                reasons = reasons.cons("A patch group named " + name + " already exists.");
            }
            return RT.mapUniqueKeys(validKw, reasons.count() == 0, reasonsKw, reasons);
        }

        public Object invoke(Object db, Object name) {
            return invokeStatic(db, name);
        }
    }

    public static Object invokeStatic() {
        validatePatchGroupName.setMeta((IPersistentMap) meta);
        validatePatchGroupName.bindRoot(new validate_patch_group_name__36055());
        return validatePatchGroupName;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
