(ns galvotor.stubs.rbac
  "Stand-in for the RBAC service API: creating and revoking tokens, the subject a token belongs to, a user by id, and
  permission checks for a subject, over the users and tokens read from galvotor/stubs/rbac.edn."
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [clojure.java.io :as io])
  (:import (java.util UUID)))

(defn initial-state [] (edn/read-string (slurp (io/resource "galvotor/stubs/rbac.edn"))))

(defn- respond [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (some-> body json/generate-string)})

(defn- user-by [state k v] (first (filter #(= v (get % k)) (:users state))))

(defn- permitted? [user {:keys [object_type action instance]}]
  (boolean (or (:superuser user)
               (some #(and (= object_type (:object_type %)) (= action (:action %))
                           (or (= "*" (:instance %)) (= instance (:instance %))))
                     (:permissions user)))))

(defn- route [state {:keys [request-method uri body]}]
  (let [payload (some-> body slurp (json/parse-string true))
        current @state]
    (condp re-find uri
      #"/v1/tokens$" (if-let [user (and (= :post request-method) (user-by current :login (:login payload)))]
                       (let [token (str (UUID/randomUUID))]
                         (swap! state assoc-in [:tokens token] (:id user))
                         (respond 200 {:token token}))
                       (respond 400 {:kind "invalid-user" :msg (str "No user with login " (:login payload))}))
      #"/v2/tokens/([^/]+)$" :>> (fn [[_ token]]
                                   (if (get-in current [:tokens token])
                                     (do (swap! state update :tokens dissoc token) (respond 204 nil))
                                     (respond 404 {:kind "not-found" :msg "No such token"})))
      #"/v2/auth/token/authenticate$" (if-let [user (user-by current :id (get-in current [:tokens (:token payload)]))]
                                        (respond 200 (dissoc user :permissions :superuser))
                                        (respond 401 {:kind "invalid-token" :msg "The token is not valid"}))
      #"/v1/users/([^/]+)$" :>> (fn [[_ id]]
                                  (if-let [user (user-by current :id id)]
                                    (respond 200 (dissoc user :permissions :superuser))
                                    (respond 404 {:kind "not-found" :msg (str "No user with id " id)})))
      #"/v1/permitted$" (if-let [user (user-by current :id (:token payload))]
                          (respond 200 (map #(permitted? user %) (:permissions payload)))
                          (respond 404 {:kind "not-found" :msg (str "No subject with id " (:token payload))}))
      (respond 404 {:kind "not-found" :msg (str "No route for " uri)}))))

(defn handler
  "A ring handler serving the RBAC API over state (an atom of {:users [...] :tokens {token user-id}});
  with no argument, over the data file's users and tokens."
  ([] (handler (atom (initial-state))))
  ([state] (fn [request] (route state request))))
