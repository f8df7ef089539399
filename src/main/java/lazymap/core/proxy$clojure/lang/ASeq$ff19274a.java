/*
 * Implements a Clojure sequence whose methods can each be replaced at run time by a function.
 * Every list and sequence method looks up its own plain name in __clojureFnMap and, if a function
 * is found there, calls it with this as the first argument followed by the method's own arguments.
 * Otherwise it falls back to the ASeq behaviour. first, next and withMeta have no fallback, so the
 * map must supply them before the sequence is walked or re-tagged. Overloads share one key, so a
 * mapped function must accept every arity that key is called with.
 */
package lazymap.core.proxy$clojure.lang;

import clojure.lang.ASeq;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.ISeq;
import clojure.lang.Obj;
import clojure.lang.RT;

import java.io.NotSerializableException;
import java.util.Iterator;
import java.util.stream.Stream;

/**
 * Universal proxy to ASeq.
 * It carries all methods boundaries described in Clojure interfaces via IProxy mechanics
 */

public class ASeq$ff19274a extends ASeq implements IProxy{
	/**
	 * Method-name strings mapped to IFn values. It is null until __initClojureFnMappings runs, and
	 * RT.get on a null map returns null, so every lookup misses and the ASeq fallback is used. It
	 * is volatile so that a map installed by one thread is seen by later calls on another.
	 */
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Passes metadata to ASeq only; no function mappings exist yet.
	 */
	public ASeq$ff19274a(IPersistentMap _meta){
		super(_meta);
	}


	/**
	 * Serialization is refused in both directions. rethrow$ raises the checked
	 * NotSerializableException without a throws clause, and the outer throw only satisfies the
	 * compiler's flow checks.
	 */
	private void writeObject(java.io.ObjectOutputStream out){
		throw rethrow$(new NotSerializableException("lazymap.core.proxy$clojure.lang.ASeq$ff19274a"));
	}

	private void readObject(java.io.ObjectInputStream in){
		throw rethrow$(new NotSerializableException("lazymap.core.proxy$clojure.lang.ASeq$ff19274a"));
	}



	public ASeq$ff19274a(){
		super();
	}


	
	/**
	 * Replaces the whole mapping, discarding any earlier entries.
	 */
	public void __initClojureFnMappings(IPersistentMap m){
		__clojureFnMap = m;
	}

	
	public void __updateClojureFnMappings(IPersistentMap m){
		// cons on a persistent map with a map argument merges its entries, the new ones winning.
		// For example, {"first" f1} updated with {"first" f2, "next" g} gives {"first" f2, "next"
		// g}. The field must already be non-null, so __initClojureFnMappings has to run first.
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
	}

	
	public IPersistentMap __getClojureFnMappings(){
		return __clojureFnMap;
	}

	
	public void clear(){
		// A function mapped here is called for its side effect only; its return value is ignored.
		Object f = RT.get(__clojureFnMap, "clear");
		if(f != null)
			((IFn) f).invoke(this);
		else
			super.clear();
	}

	public Object clone(){
		// super.clone can throw the checked CloneNotSupportedException. The catch passes it, or
		// anything a mapped function throws, through unchanged.
		try {
			Object f = RT.get(__clojureFnMap, "clone");
			if(f != null)
				return ((IFn) f).invoke(this);
			else
				return super.clone();
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public int count(){
		Object f = RT.get(__clojureFnMap, "count");
		// The mapped function must return a Number, which is truncated with intValue, so a Long 7
		// gives 7. Any other type raises ClassCastException.
		if(f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.count();
	}

	public IPersistentCollection empty(){
		Object f = RT.get(__clojureFnMap, "empty");
		if(f != null)
			return (IPersistentCollection) ((IFn) f).invoke(this);
		else
			return super.empty();
	}

	public int hashCode(){
		Object f = RT.get(__clojureFnMap, "hashCode");
		if(f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public int hasheq(){
		Object f = RT.get(__clojureFnMap, "hasheq");
		if(f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hasheq();
	}

	public boolean isEmpty(){
		Object f = RT.get(__clojureFnMap, "isEmpty");
		// The result is cast to Boolean and unboxed, so a function returning nil causes a
		// NullPointerException here.
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
		else
			return super.isEmpty();
	}

	public Iterator iterator(){
		Object f = RT.get(__clojureFnMap, "iterator");
		if(f != null)
			return (Iterator) ((IFn) f).invoke(this);
		else
			return super.iterator();
	}

	public java.util.ListIterator listIterator(){
		// This key is shared with listIterator(int). The same function is called with one argument
		// here and with two (this, index) there.
		Object f = RT.get(__clojureFnMap, "listIterator");
		if(f != null)
			return (java.util.ListIterator) ((IFn) f).invoke(this);
		else
			return super.listIterator();
	}

	public ISeq more(){
		Object f = RT.get(__clojureFnMap, "more");
		if(f != null)
			return (ISeq) ((IFn) f).invoke(this);
		else
			return super.more();
	}

	public Stream parallelStream(){
		Object f = RT.get(__clojureFnMap, "parallelStream");
		if(f != null)
			return (Stream) ((IFn) f).invoke(this);
		else
			return super.parallelStream();
	}

	public int size(){
		Object f = RT.get(__clojureFnMap, "size");
		if(f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.size();
	}

	@SuppressWarnings("unchecked")
	public java.util.Spliterator spliterator(){
		Object f = RT.get(__clojureFnMap, "spliterator");
		if(f != null)
			return (java.util.Spliterator) ((IFn) f).invoke(this);
		else
			return super.spliterator();
	}

	public Stream stream(){
		Object f = RT.get(__clojureFnMap, "stream");
		if(f != null)
			return (Stream) ((IFn) f).invoke(this);
		else
			return super.stream();
	}

	public java.lang.Object[] toArray(){
		Object f = RT.get(__clojureFnMap, "toArray");
		if(f != null)
			return (java.lang.Object[]) ((IFn) f).invoke(this);
		else
			return super.toArray();
	}

	public String toString(){
		Object f = RT.get(__clojureFnMap, "toString");
		if(f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.toString();
	}

	public boolean add(java.lang.Object arg0){
		// add(Object) and add(int, Object) share the "add" key, called with two and three
		// arguments respectively.
		Object f = RT.get(__clojureFnMap, "add");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.add(arg0);
	}

	public boolean addAll(java.util.Collection arg0){
		Object f = RT.get(__clojureFnMap, "addAll");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.addAll(arg0);
	}

	public ISeq cons(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "cons");
		if(f != null)
			return (ISeq) ((IFn) f).invoke(this, arg0);
		else
			return super.cons(arg0);
	}

	public boolean contains(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "contains");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.contains(arg0);
	}

	public boolean containsAll(java.util.Collection arg0){
		Object f = RT.get(__clojureFnMap, "containsAll");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.containsAll(arg0);
	}

	
	public boolean equals(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "equals");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.equals(arg0);
	}

	public boolean equiv(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "equiv");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.equiv(arg0);
	}

	@SuppressWarnings("unchecked")
	public void forEach(java.util.function.Consumer arg0){
		Object f = RT.get(__clojureFnMap, "forEach");
		if(f != null)
			((IFn) f).invoke(this, arg0);
		else
			super.forEach(arg0);
	}

	public java.lang.Object get(int arg0){
		Object f = RT.get(__clojureFnMap, "get");
		// The int index reaches the function boxed as an Integer, and the function's result is
		// returned without a cast.
		if(f != null)
			return ((IFn) f).invoke(this, arg0);
		else
			return super.get(arg0);
	}

	public int indexOf(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "indexOf");
		if(f != null)
			return ((Number) ((IFn) f).invoke(this, arg0)).intValue();
		else
			return super.indexOf(arg0);
	}

	public int lastIndexOf(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "lastIndexOf");
		if(f != null)
			return ((Number) ((IFn) f).invoke(this, arg0)).intValue();
		else
			return super.lastIndexOf(arg0);
	}

	public java.util.ListIterator listIterator(int arg0){
		Object f = RT.get(__clojureFnMap, "listIterator");
		if(f != null)
			return (java.util.ListIterator) ((IFn) f).invoke(this, arg0);
		else
			return super.listIterator(arg0);
	}

	public java.lang.Object remove(int arg0){
		// remove(int) and remove(Object) share this key. The function has to tell an Integer index
		// from an element on its own, since both arrive as one boxed argument.
		Object f = RT.get(__clojureFnMap, "remove");
		if(f != null)
			return ((IFn) f).invoke(this, arg0);
		else
			return super.remove(arg0);
	}

	public boolean remove(java.lang.Object arg0){
		Object f = RT.get(__clojureFnMap, "remove");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.remove(arg0);
	}

	public boolean removeAll(java.util.Collection arg0){
		Object f = RT.get(__clojureFnMap, "removeAll");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.removeAll(arg0);
	}

	@SuppressWarnings("unchecked")
	public boolean removeIf(java.util.function.Predicate arg0){
		Object f = RT.get(__clojureFnMap, "removeIf");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.removeIf(arg0);
	}

	@SuppressWarnings("unchecked")
	public void replaceAll(java.util.function.UnaryOperator arg0){
		Object f = RT.get(__clojureFnMap, "replaceAll");
		if(f != null)
			((IFn) f).invoke(this, arg0);
		else
			super.replaceAll(arg0);
	}

	public boolean retainAll(java.util.Collection arg0){
		Object f = RT.get(__clojureFnMap, "retainAll");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue();
		else
			return super.retainAll(arg0);
	}

	@SuppressWarnings("unchecked")
	public void sort(java.util.Comparator arg0){
		Object f = RT.get(__clojureFnMap, "sort");
		if(f != null)
			((IFn) f).invoke(this, arg0);
		else
			super.sort(arg0);
	}

	public java.lang.Object[] toArray(java.lang.Object[] arg0){
		// All three toArray overloads use the "toArray" key. A function mapped there is called
		// with only this by toArray(), and with an array or an IntFunction by the other two.
		Object f = RT.get(__clojureFnMap, "toArray");
		if(f != null)
			return (java.lang.Object[]) ((IFn) f).invoke(this, arg0);
		else
			return super.toArray(arg0);
	}

	@SuppressWarnings("unchecked")
	public java.lang.Object[] toArray(java.util.function.IntFunction arg0){
		Object f = RT.get(__clojureFnMap, "toArray");
		if(f != null)
			return (java.lang.Object[]) ((IFn) f).invoke(this, arg0);
		else
			return super.toArray(arg0);
	}

	public void add(int arg0, java.lang.Object arg1){
		Object f = RT.get(__clojureFnMap, "add");
		if(f != null)
			((IFn) f).invoke(this, arg0, arg1);
		else
			super.add(arg0, arg1);
	}

	public boolean addAll(int arg0, java.util.Collection arg1){
		Object f = RT.get(__clojureFnMap, "addAll");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg0, arg1)).booleanValue();
		else
			return super.addAll(arg0, arg1);
	}

	public java.lang.Object set(int arg0, java.lang.Object arg1){
		Object f = RT.get(__clojureFnMap, "set");
		// Returns whatever the function yields as the previous element, without a cast.
		if(f != null)
			return ((IFn) f).invoke(this, arg0, arg1);
		else
			return super.set(arg0, arg1);
	}

	public java.util.List subList(int arg0, int arg1){
		Object f = RT.get(__clojureFnMap, "subList");
		if(f != null)
			return (java.util.List) ((IFn) f).invoke(this, arg0, arg1);
		else
			return super.subList(arg0, arg1);
	}

	public Object first(){
		// There is no inherited first here, so an unmapped call fails instead of falling back.
		Object f = RT.get(__clojureFnMap, "first");
		if(f != null)
			return (((IFn) f).invoke(this));
		else
			throw new UnsupportedOperationException("first");
	}

	public ISeq next(){
		// Like first, next has no fallback. ASeq's own more and iteration go through next and
		// first, so a proxy without both mappings cannot be walked.
		Object f = RT.get(__clojureFnMap, "next");
		if(f != null)
			return ((ISeq) ((IFn) f).invoke(this));
		else
			throw new UnsupportedOperationException("next");
	}

	public Obj withMeta(IPersistentMap arg0){
		// The function must return an Obj (for example another proxy of this class), or the cast
		// fails with ClassCastException.
		Object f = RT.get(__clojureFnMap, "withMeta");
		if(f != null)
			return ((Obj) ((IFn) f).invoke(this, arg0));
		else
			throw new UnsupportedOperationException("withMeta");
	}

	// Throws any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T{
		// The cast to T is erased at run time, so the original throwable propagates unchanged,
		// checked or not. The RuntimeException return type lets callers write throw rethrow$(...)
		// so the compiler treats the call as ending the method.
		throw (T) thrown;
	}
	
}
