/*
 * Looks up one object of type T by its name, possibly failing.
 */
package com.briberia.monako.dao;

public interface BeanDAO<T>{
  T retrieve(String name) throws Exception;
}
