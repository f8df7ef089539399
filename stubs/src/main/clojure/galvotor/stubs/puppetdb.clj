(ns galvotor.stubs.puppetdb
  "Stand-in for PuppetDB's query API (v4): evaluates AST queries over the entities nodes, facts, fact-contents
  and inventory, built from the nodes and facts of a data file (galvotor/stubs/puppetdb.edn)."
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [ring.util.codec :as codec]))

(defn load-data
  "The nodes of the data file: {:nodes [{:certname .. :deactivated .. :facts {name value}} ...]}."
  []
  (edn/read-string (slurp (io/resource "galvotor/stubs/puppetdb.edn"))))

(defn- fail [msg] (throw (ex-info msg {:kind ::bad-query})))

(defn- leaves [path value]
  (if (and (map? value) (seq value))
    (mapcat (fn [[k v]] (leaves (conj path k) v)) value)
    [[path value]]))

(defn- rows
  "The rows of an entity; inactive nodes (deactivated or expired) only when all? is true."
  [data entity all?]
  (for [node (:nodes data)
        :when (or all? (not (or (:deactivated node) (:expired node))))
        :let [{:keys [certname facts]} node
              env (:facts_environment node)]
        row (case entity
              "nodes" [(assoc (dissoc node :facts) ::facts facts ::active (not (or (:deactivated node) (:expired node))))]
              "facts" (for [[fact-name value] facts]
                        {:certname certname :name fact-name :value value :environment env})
              "fact_contents" (for [[path value] (leaves [] facts)]
                                {:certname certname :path path :name (first path) :value value :environment env})
              "inventory" [{:certname certname :timestamp (:facts_timestamp node) :environment env
                            :facts facts :trusted (get facts "trusted")}]
              (fail (str "Unknown entity: " entity)))]
    row))

(defn- field-value [row field]
  (cond
    (and (sequential? field) (= "fact" (first field))) (get-in row [::facts (second field)])
    (= ["node" "active"] field) (get row ::active true)
    (and (string? field) (re-find #"^(facts|trusted)\." field))
    (let [[root & path] (str/split field #"\.")] (get-in row (cons (keyword root) path)))
    (string? field) (get row (keyword field))
    :else (fail (str "Unknown field: " (json/generate-string field)))))

(defn- compare-values [op a b]
  (let [c (cond (and (number? a) (number? b)) (compare (double a) (double b))
                (and (string? a) (string? b)) (compare a b))]
    (and c (case op "<" (neg? c) "<=" (not (pos? c)) ">" (pos? c) ">=" (not (neg? c))))))

(declare query-rows)

(defn- extract [fields rows]
  (let [many? (sequential? fields)
        fields (if many? fields [fields])
        counted (some #(when (and (sequential? %) (= "function" (first %))) %) fields)]
    (if counted
      (let [groups (group-by (fn [row] (mapv #(get row (keyword %)) (remove #{counted} fields))) rows)
            names (map keyword (remove #{counted} fields))]
        (for [[values group] groups] (assoc (zipmap names values) :count (count group))))
      (map #(select-keys % (map keyword fields)) rows))))

(defn- subquery-values
  "The values of fields in the rows of an [\"extract\" fields subquery] or the elements of an [\"array\" values]."
  [data [kind fields sub]]
  (case kind
    "array" (set (map vector fields))
    "extract" (let [[sub-kind & sub-args] sub
                    [entity condition] (if (= "from" sub-kind) sub-args [(subs sub-kind 7) (first sub-args)])
                    fields (if (sequential? fields) fields [fields])]
                (set (map (fn [row] (mapv #(get row (keyword %)) fields))
                          (query-rows data (str/replace entity "-" "_") condition))))
    (fail (str "Not a subquery: " kind))))

(defn- matches? [data row [op & args :as condition]]
  (case op
    "and" (every? #(matches? data row %) args)
    "or" (boolean (some #(matches? data row %) args))
    "not" (not (matches? data row (first args)))
    "=" (let [v (field-value row (first args)) expected (second args)]
          (if (and (number? v) (number? expected)) (== v expected) (= v expected)))
    "~" (let [v (field-value row (first args))]
          (boolean (and (string? v) (re-find (re-pattern (second args)) v))))
    ("<" "<=" ">" ">=") (boolean (compare-values op (field-value row (first args)) (second args)))
    "null?" (= (boolean (second args)) (nil? (field-value row (first args))))
    "in" (let [fields (if (sequential? (first args)) (first args) [(first args)])]
           (contains? (subquery-values data (second args)) (mapv #(field-value row %) fields)))
    (fail (str "Unknown operator: " (json/generate-string condition)))))

(defn- mentions-inactive? [query]
  (boolean (some #{"deactivated" "expired" ["node" "active"]} (tree-seq sequential? seq query))))

(defn- query-rows [data entity condition]
  (let [[extracting fields inner] (when (= "extract" (first condition)) condition)
        condition (if extracting inner condition)
        matching (filter #(or (nil? condition) (matches? data % condition))
                         (rows data entity (mentions-inactive? condition)))]
    (if extracting (extract fields matching) matching)))

(defn- page [rows clauses]
  (reduce (fn [rows [clause value]]
            (case clause
              "order_by" (let [[field order] (let [spec (first value)] (if (sequential? spec) spec [spec "asc"]))
                               sorted (sort-by #(get % (keyword field)) rows)]
                           (if (= "desc" order) (reverse sorted) sorted))
              "limit" (take value rows)
              "offset" (drop value rows)
              (fail (str "Unknown clause: " clause))))
          rows clauses))

(defn evaluate
  "The answer to a query: [\"from\" entity condition-or-extract paging...] or, with an entity, its condition."
  ([data query]
   (let [[from entity & more] query]
     (when-not (= "from" from) (fail "The root endpoint takes a [\"from\" entity ...] query"))
     (let [[condition clauses] (if (#{"order_by" "limit" "offset"} (ffirst more)) [nil more] [(first more) (rest more)])]
       (page (query-rows data (str/replace entity "-" "_") condition) clauses))))
  ([data entity query] (query-rows data (str/replace entity "-" "_") query)))

(defn- public [row] (dissoc row ::facts ::active))

(defn handler
  "A ring handler serving /pdb/query/v4 and /pdb/query/v4/<entity> over the data held in state (an atom
  or a map of {:nodes [...]}); with no argument, over the data file."
  ([] (handler (load-data)))
  ([state]
   (fn [{:keys [request-method uri query-string body]}]
     (try
       (let [[_ entity] (or (re-find #"/pdb/query/v4(?:/([a-z_-]+))?/?$" uri) (fail (str "No route for " uri)))
             params (if query-string (codec/form-decode query-string) {})
             params (if (map? params) params {})
             text (when (= :post request-method) (slurp body))
             query-text (if (str/blank? text) (get params "query") (get (json/parse-string text) "query"))
             query (if (string? query-text) (when-not (str/blank? query-text) (json/parse-string query-text)) query-text)
             data (if (map? state) state @state)
             result (if entity (evaluate data entity query) (evaluate data query))
             result (page result (for [k ["order_by" "offset" "limit"] :when (get params k)]
                                   [k (if (= "order_by" k) (mapv #(vector (get % "field") (get % "order" "asc"))
                                                                 (json/parse-string (get params k)))
                                          (Long/parseLong (get params k)))]))]
         {:status 200 :headers {"Content-Type" "application/json"} :body (json/generate-string (map public result))})
       (catch Exception e
         {:status 400 :headers {"Content-Type" "text/plain"} :body (str (.getMessage e))})))))
