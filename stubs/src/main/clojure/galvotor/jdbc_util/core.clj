(ns galvotor.jdbc-util.core
  "Stand-in for the members of the maker's jdbc-util library that the project calls."
  (:require [cheshire.core :as json])
  (:import (org.postgresql.util PGobject)))

(defn obj->jsonb
  "A value as a PostgreSQL jsonb parameter."
  [obj]
  (doto (PGobject.)
    (.setType "jsonb")
    (.setValue (json/generate-string obj))))
