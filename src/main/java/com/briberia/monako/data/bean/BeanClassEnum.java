/*
 * Names the kinds of bean a DAO can be requested for.
 */
package com.briberia.monako.data.bean;

public enum BeanClassEnum{
  ROUTER_CONFIG
}
