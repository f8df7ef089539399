(ns galvotor.i18n.core
  "Stand-in for the maker's i18n library: no translations, messages formatted with java.text.MessageFormat."
  (:import (java.text MessageFormat)
           (java.util Locale)))

(defn system-locale [] (Locale/getDefault))

(defn translate
  [_bundle ^Locale locale msg & args]
  (if (seq args)
    (.format (MessageFormat. msg locale) (to-array args))
    msg))
