(ns galvotor.stubs.server
  "Serves a stand-in server's ring handler on a loopback port (0 picks a free one)."
  (:require [ring.adapter.jetty :as jetty]))

(defn serve
  "Returns {:server :port :url}."
  [handler port]
  (let [server (jetty/run-jetty handler {:host "127.0.0.1" :port port :join? false})
        actual (.getLocalPort (first (.getConnectors server)))]
    {:server server :port actual :url (str "http://127.0.0.1:" actual)}))

(defn stop [{:keys [server]}] (.stop server))
