;; Stand-in for the licence service: it holds no licence with any entitlement, so it refuses
;; everything, whatever it is sent. Nothing can give it an entitlement.
(ns galvotor.stubs.license
  (:require [cheshire.core :as json]))

(def ^:private held-license {:entitlements []})

(defn handler
  "GET answers the licence held (no entitlements); anything else is refused with 405."
  []
  (fn [{:keys [request-method]}]
    (if (= :get request-method)
      {:status 200 :headers {"Content-Type" "application/json"} :body (json/generate-string held-license)}
      {:status 405 :headers {} :body ""})))
