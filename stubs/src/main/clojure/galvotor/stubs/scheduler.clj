;; Stand-in for the maker's scheduler service: the members the project calls (interspaced, after, stop-job,
;; stop-jobs), on a ScheduledExecutorService. A job may be given a group id, so a group can be stopped together.
(ns galvotor.stubs.scheduler
  (:require [clojure.tools.logging :as log])
  (:import (java.util.concurrent Executors Future ScheduledExecutorService ThreadFactory TimeUnit)))

(defn scheduler
  "A new scheduler: {:executor ScheduledExecutorService :jobs (atom {group-id #{job}})}; daemon threads."
  []
  {:executor (Executors/newScheduledThreadPool
              2 (reify ThreadFactory (newThread [_ r] (doto (Thread. ^Runnable r) (.setDaemon true)))))
   :jobs (atom {})})

(defn- logged [f]
  (fn [] (try (f) (catch Throwable e (log/error e "Scheduled job failed")))))

(defn- track
  "Remembers job under group-id, forgetting the jobs that are done."
  [{:keys [jobs]} job group-id]
  (swap! jobs update group-id #(conj (set (remove (fn [^Future j] (.isDone j)) %)) job))
  job)

(defn interspaced
  "Runs f now, then n ms after each run ends. Returns the job."
  ([sched n f] (interspaced sched n f nil))
  ([{:keys [^ScheduledExecutorService executor] :as sched} n f group-id]
   (track sched (.scheduleWithFixedDelay executor ^Runnable (logged f) 0 (long n) TimeUnit/MILLISECONDS) group-id)))

(defn after
  "Runs f once, n ms from now. Returns the job."
  ([sched n f] (after sched n f nil))
  ([{:keys [^ScheduledExecutorService executor] :as sched} n f group-id]
   (track sched (.schedule executor ^Runnable (logged f) (long n) TimeUnit/MILLISECONDS) group-id)))

(defn stop-job
  "Cancels a job; true when it had not run to its end."
  [_sched ^Future job]
  (.cancel job false))

(defn stop-jobs
  "Cancels every job, or every job of group-id."
  ([{:keys [jobs] :as sched}] (doseq [group-id (keys @jobs)] (stop-jobs sched group-id)))
  ([{:keys [jobs] :as sched} group-id]
   (doseq [job (get @jobs group-id)] (stop-job sched job))
   (swap! jobs dissoc group-id)))
