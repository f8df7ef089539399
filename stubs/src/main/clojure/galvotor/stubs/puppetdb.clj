(ns galvotor.stubs.puppetdb
  "Stand-in for PuppetDB's query API (v4): evaluates AST queries over the entities nodes, facts and fact-contents
  of the active nodes, built from the nodes and facts of a data file (galvotor/stubs/puppetdb.edn)."
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.string :as str]))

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
  "The rows of an entity, for the nodes not deactivated."
  [data entity]
  (for [node (:nodes data)
        :when (not (:deactivated node))
        :let [{:keys [certname facts]} node
              env (:facts_environment node)]
        row (case entity
              "nodes" [(dissoc node :facts)]
              "facts" (for [[fact-name value] facts]
                        {:certname certname :name fact-name :value value :environment env})
              "fact_contents" (for [[path value] (leaves [] facts)]
                                {:certname certname :path path :name (first path) :value value :environment env})
              (fail (str "Unknown entity: " entity)))]
    row))

(defn- field-value [row field]
  (if (string? field)
    (get row (keyword field))
    (fail (str "Unknown field: " (json/generate-string field)))))

(defn- compare-values [op a b]
  (let [c (cond (and (number? a) (number? b)) (compare (double a) (double b))
                (and (string? a) (string? b)) (compare a b))]
    (and c (case op "<" (neg? c) "<=" (not (pos? c)) ">" (pos? c) ">=" (not (neg? c))))))

(declare query-rows)

(defn- subquery-values
  "The values of fields in the rows of an [\"extract\" fields [\"select_<entity>\" condition]], or of an [\"array\" values]."
  [data [kind fields [select condition]]]
  (case kind
    "array" (set (map vector fields))
    "extract" (let [fields (if (sequential? fields) fields [fields])]
                (set (map (fn [row] (mapv #(get row (keyword %)) fields))
                          (query-rows data (str/replace (subs select 7) "-" "_") condition))))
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
    "in" (let [fields (if (sequential? (first args)) (first args) [(first args)])]
           (contains? (subquery-values data (second args)) (mapv #(field-value row %) fields)))
    (fail (str "Unknown operator: " (json/generate-string condition)))))

(defn- query-rows [data entity condition]
  (let [[extracting fields inner] (when (= "extract" (first condition)) condition)
        condition (if extracting inner condition)
        matching (filter #(or (nil? condition) (matches? data % condition)) (rows data entity))]
    (if extracting
      (map #(select-keys % (map keyword (if (sequential? fields) fields [fields]))) matching)
      matching)))

(defn evaluate
  "The answer to a query: [\"from\" entity condition-or-extract] or, with an entity, its condition."
  ([data [from entity condition]]
   (when-not (= "from" from) (fail "The root endpoint takes a [\"from\" entity ...] query"))
   (evaluate data entity condition))
  ([data entity query] (query-rows data (str/replace entity "-" "_") query)))

(defn handler
  "A ring handler serving /pdb/query/v4 and /pdb/query/v4/<entity> over the data held in state (an atom
  or a map of {:nodes [...]}); with no argument, over the data file."
  ([] (handler (load-data)))
  ([state]
   (fn [{:keys [uri body]}]
     (try
       (let [[_ entity] (or (re-find #"/pdb/query/v4(?:/([a-z_-]+))?/?$" uri) (fail (str "No route for " uri)))
             text (get (json/parse-string (slurp body)) "query")
             query (if (string? text) (when-not (str/blank? text) (json/parse-string text)) text)
             data (if (map? state) state @state)]
         {:status 200 :headers {"Content-Type" "application/json"}
          :body (json/generate-string (if entity (evaluate data entity query) (evaluate data query)))})
       (catch Exception e
         {:status 400 :headers {"Content-Type" "text/plain"} :body (str (.getMessage e))})))))
