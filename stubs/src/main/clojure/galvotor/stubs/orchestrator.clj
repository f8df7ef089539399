;; Stand-in for the Puppet orchestrator's v1 API: deploy and task commands, jobs, job nodes and job
;; events. It runs no machine: a job it accepts is running until it is first looked at, then it has
;; finished on the nodes it was given, one event per node and one for the job. A job whose state is
;; "stopped" in the atom has its nodes skipped, then the job aborted.
(ns galvotor.stubs.orchestrator
  (:require [cheshire.core :as json]))

(defn- answer [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (json/generate-string body)})

(defn- job-url [{:keys [headers scheme]} id]
  (str (name (or scheme :http)) "://" (get headers "host") "/orchestrator/v1/jobs/" id))

(defn- settle
  "A job first looked at while running has finished on its nodes."
  [jobs id]
  (get (swap! jobs (fn [held] (cond-> held (= "running" (get-in held [id :state])) (assoc-in [id :state] "finished"))))
       id))

(defn- node-items [{:keys [state nodes command]}]
  (for [node nodes]
    (if (= "stopped" state)
      {:name node :state "skipped" :result nil}
      {:name node :state (if (= "running" state) "running" "finished")
       :result (select-keys command ["environment" "task" "params"])})))

(defn- events [job]
  (when-not (= "running" (:state job))
    (map-indexed (fn [i event] (assoc event :id (str (inc i))))
                 (concat (for [{:keys [name state result]} (node-items job)]
                           {:type (str "node_" state) :details {:node name :detail result}})
                         [{:type (if (= "stopped" (:state job)) "job_aborted" "job_finished") :details {}}]))))

(defn- create-job [jobs request]
  (let [command (json/parse-string (slurp (:body request)))
        id (str (count (swap! jobs (fn [held] (assoc held (str (inc (count held))) nil)))))]
    (swap! jobs assoc id {:name id :state "running" :nodes (vec (get-in command ["scope" "nodes"])) :command command})
    (answer 202 {:job {:id (job-url request id) :name id}})))

(defn handler
  "Ring handler over the jobs held in `jobs` (an atom, fresh when not given)."
  ([] (handler (atom {})))
  ([jobs]
   (fn [{:keys [request-method uri query-string] :as request}]
     (let [[_ id part] (re-matches #"/orchestrator/v1/jobs/([^/]+)(?:/(nodes|events))?" uri)]
       (cond
         (and (= :post request-method) (#{"/orchestrator/v1/command/deploy" "/orchestrator/v1/command/task"} uri))
         (create-job jobs request)
         (and (= :get request-method) id (get @jobs id))
         (let [job (settle jobs id) url (job-url request id)]
           (case part
             "nodes" (answer 200 {:items (node-items job)})
             "events" (let [start (Long/parseLong (or (second (re-find #"start=(\d+)" (str query-string))) "0"))
                            items (vec (filter #(>= (Long/parseLong (:id %)) start) (events job)))
                            next-id (if (seq items) (inc (Long/parseLong (:id (peek items)))) start)]
                        (answer 200 {:items items :next-events {:id (str url "/events?start=" next-id)}}))
             (answer 200 {:id url :name id :state (:state job) :nodes {:id (str url "/nodes")}
                          :events {:id (str url "/events")}})))
         :else (answer 404 {:kind "puppetlabs.orchestrator/unknown-job" :msg (str "No job at " uri)}))))))
