;; Stand-in for the Puppet orchestrator's v1 API: deploy and task commands, stop, jobs, job nodes
;; and job events. It runs no machine: a job it accepts is running until it is first looked at,
;; then it has finished on the nodes it was given, one event per node and one for the job. A job
;; stopped before that ends stopped: its nodes skipped, then the job aborted.
(ns galvotor.stubs.orchestrator
  (:require [cheshire.core :as json]
            [clojure.string :as str]))

(defn- answer [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (json/generate-string body)})

(defn- base-url [{:keys [headers scheme]}]
  (str (name (or scheme :http)) "://" (get headers "host") "/orchestrator/v1"))

(defn- job-url [request id] (str (base-url request) "/jobs/" id))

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
    (let [per-node (for [{:keys [name state result]} (node-items job)]
                     {:type (str "node_" state) :message (str name " " state)
                      :details {:node name :detail result}})
          job-event {:type (if (= "stopped" (:state job)) "job_aborted" "job_finished")
                     :message (str "job " (:name job) " " (:state job)) :details {}}]
      (map-indexed (fn [i event] (assoc event :id (str (inc i)))) (concat per-node [job-event])))))

(defn- job-body [request {:keys [name type state nodes command owner]}]
  (let [url (job-url request name)]
    {:id url :name name :type type :state state :owner owner :node_count (count nodes)
     :environment {:name (get command "environment")} :options command
     :nodes {:id (str url "/nodes")} :events {:id (str url "/events")}}))

(defn- create-job [jobs type request]
  (let [command (json/parse-string (slurp (:body request)))
        nodes (get-in command ["scope" "nodes"])]
    (cond
      (empty? nodes) (answer 400 {:kind "puppetlabs.orchestrator/empty-target" :msg "The target has no nodes."})
      (and (= "task" type) (str/blank? (get command "task")))
      (answer 400 {:kind "puppetlabs.orchestrator/validation-error" :msg "A task command names its task."})
      :else (let [id (str (count (swap! jobs (fn [held] (assoc held (str (inc (count held))) nil)))))
                  job {:name id :type type :state "running" :nodes (vec nodes) :command command
                       :owner (get-in request [:headers "x-authentication"])}]
              (swap! jobs assoc id job)
              (answer 202 {:job {:id (job-url request id) :name id}})))))

(defn- stop-job [jobs request]
  (let [id (str (get (json/parse-string (slurp (:body request))) "job"))
        job (get (swap! jobs (fn [held] (cond-> held (= "running" (get-in held [id :state]))
                                          (assoc-in [id :state] "stopped"))))
                 id)]
    (if job
      (answer 202 {:job (job-body request job)})
      (answer 404 {:kind "puppetlabs.orchestrator/unknown-job" :msg (str "No job " id)}))))

(defn handler
  "Ring handler over the jobs held in `state` (an atom, fresh when not given)."
  ([] (handler (atom {})))
  ([jobs]
   (fn [{:keys [request-method uri query-string] :as request}]
     (let [[_ command] (re-matches #"/orchestrator/v1/command/([a-z_]+)" uri)
           [_ id part] (re-matches #"/orchestrator/v1/jobs/([^/]+)(?:/(nodes|events))?" uri)]
       (cond
         (and (= :post request-method) (#{"deploy" "task"} command)) (create-job jobs command request)
         (and (= :post request-method) (= "stop" command)) (stop-job jobs request)
         (and (= :get request-method) id (get @jobs id))
         (let [job (settle jobs id)]
           (case part
             "nodes" (answer 200 {:items (node-items job)})
             "events" (let [start (Long/parseLong (or (second (re-find #"start=(\d+)" (str query-string))) "0"))
                            items (vec (filter #(>= (Long/parseLong (:id %)) start) (events job)))
                            next-id (if (seq items) (inc (Long/parseLong (:id (peek items)))) start)]
                        (answer 200 {:items items
                                     :next-events {:id (str (job-url request id) "/events?start=" next-id)
                                                   :event (str next-id)}}))
             (answer 200 (job-body request job))))
         id (answer 404 {:kind "puppetlabs.orchestrator/unknown-job" :msg (str "No job " id)})
         :else (answer 404 {:kind "puppetlabs.orchestrator/not-found" :msg uri}))))))
