/*
 * Holds one SQLXML value, set once at construction and returned unchanged.
 */
package com.briberia.monako.data.bean.router;

import java.sql.SQLXML;

public class RouterConfigBean{
  private final SQLXML text;

  public RouterConfigBean(SQLXML text){
    this.text = text;
  }

  public SQLXML getText(){
    return text;
  }
}
