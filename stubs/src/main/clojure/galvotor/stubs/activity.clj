(ns galvotor.stubs.activity
  "Stand-in for the activity reporting service API: records the commits (service, subject, objects, events)
  posted to /v1/events and lists them, filtered by service_id, on GET /v1/events."
  (:require [cheshire.core :as json]
            [ring.util.codec :as codec]))

(defn- respond [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (some-> body json/generate-string)})

(defn handler
  "A ring handler recording in state (an atom of a vector of commits) each {\"commit\": ...} posted to it."
  ([] (handler (atom [])))
  ([state]
   (fn [{:keys [request-method uri query-string body]}]
     (cond
       (not (re-find #"/v1/events$" uri)) (respond 404 {:kind "not-found" :msg (str "No route for " uri)})
       (= :post request-method) (do (swap! state conj (:commit (json/parse-string (slurp body) true)))
                                    (respond 201 nil))
       :else (let [service-id (get (some-> query-string codec/form-decode) "service_id")
                   commits (filter #(or (nil? service-id) (= service-id (get-in % [:service :id]))) @state)]
               (respond 200 {:commits commits :total (count commits)}))))))
