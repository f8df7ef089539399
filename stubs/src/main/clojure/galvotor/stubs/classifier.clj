(ns galvotor.stubs.classifier
  "Stand-in for the node classifier API (v1): node groups (create, read, update, delete), group children,
  a group's inherited rules, and translation of a rule into a PuppetDB query. Groups are held in memory."
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.util.codec :as codec])
  (:import (java.util UUID)))

(def root-group-id "00000000-0000-4000-8000-000000000000")

(def patch-management-group-id "aae9e4cd-fed5-4f07-8149-98a699a3b692")

(defn initial-groups
  "The groups a new classifier holds, as a PE install holds them: the root group and PE Patch Management."
  []
  {root-group-id {:id root-group-id :name "All Nodes" :parent root-group-id :environment "production"
                  :environment_trumps false :rule ["and" ["~" "name" ".*"]] :classes {} :config_data {}
                  :variables {}}
   patch-management-group-id {:id patch-management-group-id :name "PE Patch Management" :parent root-group-id
                              :description "This node group is maintained by Puppet and should not be modified. Any modifications will be reverted."
                              :environment "production" :environment_trumps false :classes {:pe_patch {}}
                              :config_data {} :variables {}}})

(defn- fail [kind msg] (throw (ex-info msg {:kind kind})))

(defn translate
  "A classifier rule as a query of PuppetDB's nodes endpoint."
  [rule]
  (let [[op & args] (when (sequential? rule) rule)
        [field value] args
        value (if (and (#{"<" "<=" ">" ">="} op) (string? value))
                (or (parse-long value) (parse-double value) (fail "invalid-rule" (str "Not a number: " value)))
                value)]
    (case op
      ("and" "or") (into [op] (map translate) args)
      "not" ["not" (translate (first args))]
      ("=" "~" "<" "<=" ">" ">=")
      (cond
        (= "name" field) [op "certname" value]
        (and (sequential? field) (#{"fact" "trusted"} (first field)) (next field))
        ["in" "certname" ["extract" "certname"
                          ["select_fact_contents" ["and" ["=" "path" (vec (if (= "trusted" (first field)) field (rest field)))]
                                                   [op "value" value]]]]]
        :else (fail "invalid-rule" (str "Unknown field in rule: " (json/generate-string field))))
      (fail "invalid-rule" (str "Unknown rule operator: " (json/generate-string op))))))

(defn- ancestors-of
  "The group followed by its ancestors up to the root."
  [groups group]
  (cons group (when (not= (:parent group) (:id group))
                (some->> (get groups (:parent group)) (ancestors-of groups)))))

(defn- deep-merge
  "Merges delta into m; nil values remove their key."
  [m delta]
  (reduce-kv (fn [acc k v]
               (cond (nil? v) (dissoc acc k)
                     (and (map? v) (map? (get acc k))) (assoc acc k (deep-merge (get acc k) v))
                     :else (assoc acc k v)))
             (or m {}) delta))

(defn- inherited [groups group]
  (reduce (fn [g ancestor]
            (reduce #(assoc %1 %2 (deep-merge (get ancestor %2) (get %1 %2))) g [:classes :config_data :variables]))
          group (rest (ancestors-of groups group))))

(defn- rules [groups {:keys [rule] :as group}]
  (let [all (when rule (keep :rule (ancestors-of groups group)))
        with-inherited (if (next all) (into ["and"] all) rule)]
    {:rule rule :rule_with_inherited with-inherited
     :translated (when with-inherited {:nodes_query_format (translate with-inherited)})}))

(defn- children [groups id]
  (filter #(and (= id (:parent %)) (not= id (:id %))) (vals groups)))

(defn- with-children [groups group]
  (assoc group :children (mapv #(with-children groups %) (children groups (:id group)))))

(defn- new-group [groups id body]
  (when-not (and (string? (:name body)) (string? (:parent body)))
    (fail "schema-violation" "A group needs a name and a parent"))
  (when-not (get groups (:parent body))
    (fail "missing-referents" (str "Parent group " (:parent body) " does not exist")))
  (merge {:environment "production" :environment_trumps false :classes {} :config_data {} :variables {}}
         (deep-merge {} (dissoc body :id))
         {:id id}))

(defn- respond [status body & [headers]]
  {:status status :headers (merge {"Content-Type" "application/json"} headers)
   :body (when (some? body) (json/generate-string body))})

(def ^:private error-status {"schema-violation" 400 "invalid-rule" 400 "not-found" 404
                             "missing-referents" 422 "children-present" 422})

(defn- route [state {:keys [request-method uri query-string body]}]
  (let [[_ prefix resource id sub] (re-find #"^(.*?)/v1/([a-z-]+)(?:/([^/]+))?(?:/([a-z]+))?/?$" uri)
        text (some-> body slurp)
        payload (when-not (str/blank? text) (json/parse-string text true))
        groups @state
        group (get groups id)
        show (if (#{nil "" "0" "false"} (get (some-> query-string codec/form-decode) "inherited"))
               identity
               #(inherited groups %))]
    (when (and id (#{"groups" "group-children"} resource) (not group) (not= [:put "groups"] [request-method resource]))
      (fail "not-found" (str "No group with id " id)))
    (case [request-method resource (some? id) sub]
      [:get "groups" true nil] (respond 200 (show group))
      [:get "groups" true "rules"] (respond 200 (rules groups group))
      [:post "groups" false nil] (let [new-id (str (UUID/randomUUID))]
                                   (swap! state assoc new-id (new-group groups new-id payload))
                                   (respond 303 nil {"Location" (str prefix "/v1/groups/" new-id)}))
      [:put "groups" true nil] (let [created (new-group groups id payload)]
                                 (swap! state assoc id created)
                                 (respond (if group 200 201) created))
      [:post "groups" true nil] (let [updated (deep-merge group (dissoc payload :id))]
                                  (when-not (get groups (:parent updated))
                                    (fail "missing-referents" (str "Parent group " (:parent updated) " does not exist")))
                                  (swap! state assoc id updated)
                                  (respond 200 updated))
      [:delete "groups" true nil] (do (when (seq (children groups id))
                                        (fail "children-present" (str "Group " id " has children")))
                                      (swap! state dissoc id)
                                      (respond 204 nil))
      [:get "group-children" true nil] (respond 200 [(with-children groups group)])
      [:post "rules" true nil] (if (= "translate" id)
                                 (respond 200 (translate payload))
                                 (respond 404 {:kind "not-found" :msg uri}))
      (respond 404 {:kind "not-found" :msg (str "No route for " (name request-method) " " uri)}))))

(defn handler
  "A ring handler serving the classifier API over the groups held in state (an atom of id -> group);
  with no argument, over a new classifier holding the initial groups."
  ([] (handler (atom (initial-groups))))
  ([state]
   (fn [request]
     (try (route state request)
          (catch clojure.lang.ExceptionInfo e
            (let [kind (:kind (ex-data e))]
              (respond (error-status kind 400) {:kind kind :msg (.getMessage e)})))))))
