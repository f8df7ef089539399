(ns galvotor.kitchensink.time
  "Stand-in for the maker's kitchensink time conversions.")

(defn sec->ms [n] (* n 1000))
(defn min->ms [n] (* n 60 1000))
(defn hours->ms [n] (* n 60 60 1000))
(defn days->ms [n] (* n 24 60 60 1000))
