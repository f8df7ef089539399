(ns galvotor.http.client.sync
  "Stand-in for the maker's synchronous HTTP client: requests over java.net.http, each timed in
  a UrlAndMethodClientTimer registered in the client's dropwizard MetricRegistry."
  (:refer-clojure :exclude [get])
  (:require [clojure.string :as str])
  (:import (com.codahale.metrics MetricRegistry)
           (galvotor.http.client.metrics UrlAndMethodClientTimer)
           (java.net URI URLEncoder)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)
           (java.nio.charset StandardCharsets)
           (java.time Duration)))

(defn create-client
  "opts: :metric-registry, :metric-namespace, :socket-timeout-milliseconds."
  [opts]
  (assoc opts :http (HttpClient/newHttpClient)))

(defn- query-string [params]
  (str/join "&" (for [[k v] params]
                  (str (URLEncoder/encode (name k) StandardCharsets/UTF_8) "="
                       (URLEncoder/encode (str v) StandardCharsets/UTF_8)))))

(defn- timer [client url method]
  (when-let [^MetricRegistry registry (:metric-registry client)]
    (let [metric-name (MetricRegistry/name (str (or (:metric-namespace client) "galvotor.http-client")
                                                ".with-url-and-method")
                                           (into-array String [url method]))]
      (or (.get (.getTimers registry) metric-name)
          (try (.register registry metric-name (UrlAndMethodClientTimer. url method))
               (catch IllegalArgumentException _ (.get (.getTimers registry) metric-name)))))))

(defn request
  "req: :url, :method (keyword), :headers (string map), :body (string), :query-params, :as (:text or :stream).
  Returns {:status :headers :body}; throws when the server cannot be reached."
  [client {:keys [url method headers body query-params as]}]
  (let [method-name (str/upper-case (name (or method :get)))
        full-url (if (seq query-params) (str url (if (str/includes? url "?") "&" "?") (query-string query-params)) url)
        builder (HttpRequest/newBuilder (URI/create full-url))
        _ (when-let [ms (:socket-timeout-milliseconds client)] (.timeout builder (Duration/ofMillis ms)))
        _ (doseq [[k v] headers] (.header builder (name k) (str v)))
        http-request (.build (.method builder method-name (if body
                                                            (HttpRequest$BodyPublishers/ofString (str body))
                                                            (HttpRequest$BodyPublishers/noBody))))
        context (some-> (timer client url method-name) (.time))
        response (try (.send ^HttpClient (:http client) http-request
                             (if (= as :stream) (HttpResponse$BodyHandlers/ofInputStream) (HttpResponse$BodyHandlers/ofString)))
                      (finally (some-> context (.stop))))]
    {:status (.statusCode response)
     :headers (into {} (for [[k vs] (.map (.headers response))] [(str/lower-case k) (str/join "," vs)]))
     :body (.body response)}))

(defn get [client url opts] (request client (assoc opts :url url :method :get)))
(defn post [client url opts] (request client (assoc opts :url url :method :post)))
(defn put [client url opts] (request client (assoc opts :url url :method :put)))
(defn delete [client url opts] (request client (assoc opts :url url :method :delete)))
