(ns galvotor.stubs.activity
  "Stand-in for the activity reporting service API: records the commits (service, subject, objects, events)
  posted to /v1/events."
  (:require [cheshire.core :as json]))

(defn- respond [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (some-> body json/generate-string)})

(defn handler
  "A ring handler recording in state (an atom of a vector of commits) each {\"commit\": ...} posted to it."
  ([] (handler (atom [])))
  ([state]
   (fn [{:keys [request-method uri body]}]
     (if (and (= :post request-method) (re-find #"/v1/events$" uri))
       (do (swap! state conj (:commit (json/parse-string (slurp body) true)))
           (respond 201 nil))
       (respond 404 {:kind "not-found" :msg (str "No route for " request-method " " uri)})))))
