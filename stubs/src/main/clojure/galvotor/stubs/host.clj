;; Stand-in for the service framework that runs pe-patching-service: reads the settings file, serves the stand-in
;; servers on the loopback ports of the URLs the settings give them, builds the services pe-patching-service depends
;; on (config, webserver, scheduler, status, metrics registry, RBAC consumer, activity reporter), runs its init and
;; start, and stops it on shutdown.
(ns galvotor.stubs.host
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [galvotor.http.client.sync :as http]
            [galvotor.stubs.scheduler :as scheduler]
            [galvotor.stubs.server :as server])
  (:import (com.codahale.metrics MetricRegistry)
           (galvotor.trapperkeeper.services Service ServiceDefinition)
           (java.net URI)))

(def ^:private stand-ins
  "Each stand-in server's namespace, and where the settings hold the URL it is served at."
  {'galvotor.stubs.classifier [:pe-patching-service :classifier-url]
   'galvotor.stubs.puppetdb [:pe-patching-service :puppetdb-url]
   'galvotor.stubs.orchestrator [:pe-patching-service :orchestrator-url]
   'galvotor.stubs.license [:pe-patching-service :license-url]
   'galvotor.stubs.rbac [:rbac-consumer :api-url]
   'galvotor.stubs.activity [:activity-consumer :api-url]})

(defn- json-post [client url body]
  (let [{:keys [status body]} (http/post client url {:headers {"Content-Type" "application/json"}
                                                     :body (json/generate-string body)})]
    (when (<= 200 status 299) (some-> body not-empty (json/parse-string true)))))

(defn- rbac-consumer
  "The RBAC consumer: a subject by id, whether a subject holds a permission (\"type:action:instance\"), and the
  middleware giving a request the :subject its X-Authentication token belongs to."
  [client url]
  {:subject (fn [id] (let [{:keys [status body]} (http/get client (str url "/v1/users/" id) {})]
                       (when (= 200 status) (json/parse-string body true))))
   :is-permitted? (fn [subject permission]
                    (let [[object-type action instance] (str/split permission #":")]
                      (true? (first (json-post client (str url "/v1/permitted")
                                               {:token (str (:id subject))
                                                :permissions [{:object_type object-type :action action
                                                               :instance instance}]})))))
   :wrap-with-subject (fn [handler]
                        (fn [{:keys [headers] :as request}]
                          (handler (assoc request :subject (some->> (get headers "x-authentication")
                                                                    (hash-map :token)
                                                                    (json-post client (str url "/v2/auth/token/authenticate")))))))})

(defn- scheduler-service [sched]
  {:interspaced (partial scheduler/interspaced sched)
   :after (partial scheduler/after sched)
   :interval-after (fn [initial-delay repeat-delay f group-id]
                     (scheduler/after sched initial-delay #(scheduler/interspaced sched repeat-delay f group-id) group-id))
   :stop-job (partial scheduler/stop-job sched)
   :stop-jobs (partial scheduler/stop-jobs sched)})

(defn- dispatch
  "Serves a request with the first handler added at a path that starts its URI."
  [handlers]
  (fn [{:keys [uri] :as request}]
    (or (some (fn [[path handler]] (when (str/starts-with? uri path) (handler request))) @handlers)
        {:status 404 :headers {} :body ""})))

(defn- status-handler
  "GET /status/v1/services: each registered service's status callback at the info level."
  [statuses]
  (fn [{:keys [uri]}]
    (when (= "/status/v1/services" uri)
      {:status 200 :headers {"Content-Type" "application/json"}
       :body (json/generate-string (into {} (for [[service status-fn] @statuses] [service (status-fn :info)])))})))

(defn start
  "Runs service-def (a ServiceDefinition) on settings, with the stand-in servers. Returns the system stop takes."
  [settings ^ServiceDefinition service-def]
  (let [servers (doall (for [[stand-in path] stand-ins]
                         (server/serve ((requiring-resolve (symbol (name stand-in) "handler")))
                                       (.getPort (URI. (get-in settings path))))))
        client (http/create-client {})
        handlers (atom {})
        statuses (atom {})
        sched (scheduler/scheduler)
        registry (MetricRegistry.)
        graph {:ConfigService {:get-in-config (fn ([ks] (get-in settings ks)) ([ks default] (get-in settings ks default)))}
               :WebserverService {:add-ring-handler (fn [handler path] (swap! handlers assoc path handler))}
               :SchedulerService (scheduler-service sched)
               :StatusService {:register-status (fn [service status-fn] (swap! statuses assoc service status-fn))}
               :MetricsService {:get-metrics-registry (constantly registry)}
               :RbacConsumerService (rbac-consumer client (get-in settings [:rbac-consumer :api-url]))
               :ActivityReportingService {:report-activity! #(http/post client (str (get-in settings [:activity-consumer :api-url])
                                                                                     "/v1/events")
                                                                        {:headers {"Content-Type" "application/json"}
                                                                         :body (json/generate-string %)})}}
        service-map (.service_map service-def graph)
        context (atom {})
        service (reify Service
                  (service_context [_] @context))]
    (extend (class service) (:service-protocol service-map) (:service-fns service-map))
    (swap! handlers assoc "/status" (status-handler statuses))
    (let [webserver (server/serve (dispatch handlers) (get-in settings [:webserver :port]))]
      (reset! context ((:init service-map) service {}))
      (reset! context ((:start service-map) service @context))
      {:service service :service-map service-map :scheduler sched :servers (cons webserver servers) :url (:url webserver)})))

(defn stop
  "Runs the service's stop, then stops the scheduler and the servers."
  [{:keys [service service-map scheduler servers]}]
  ((:stop service-map) service (.service_context ^Service service))
  (scheduler/stop-jobs scheduler)
  (.shutdownNow ^java.util.concurrent.ExecutorService (:executor scheduler))
  (run! server/stop servers))

(defn -main
  "Runs pe-patching-service on the settings file given, or on the one shipped with the main code, until the JVM stops."
  [& [settings-file]]
  (let [settings (edn/read-string (slurp (or settings-file (io/resource "galvotor/pe_patching_service/settings.edn"))))
        system (start settings @(requiring-resolve 'galvotor.pe-patching-service.service/pe-patching-service))]
    (.addShutdownHook (Runtime/getRuntime) (Thread. ^Runnable #(stop system)))
    (println "pe-patching-service is serving at" (:url system))
    @(promise)))
