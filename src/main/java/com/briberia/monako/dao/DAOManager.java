/*
 * Hands out, through one shared instance, DAOs that read the XML text column of a named
 * router_config row over JDBC and wrap it in a RouterConfigBean.
 */
package com.briberia.monako.dao;

import com.briberia.monako.data.bean.BeanClassEnum;
import com.briberia.monako.data.bean.router.RouterConfigBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DAOManager{
  private static final DAOManager factory = new DAOManager();

  public static DAOManager getFactory(){
    return factory;
  }

  @SuppressWarnings("unchecked")
  public <T> BeanDAO<T> getBeanDAO(BeanClassEnum beanClass){
    // Each retrieve call opens its own connection from the monako.url system property, and a name
    // with no matching row yields null.
    return name -> {
      try (Connection c = DriverManager.getConnection(System.getProperty("monako.url"));
          PreparedStatement s = c.prepareStatement("SELECT text FROM router_config WHERE name = ?")){
        s.setString(1,name);
        ResultSet r = s.executeQuery();
        return r.next() ? (T)new RouterConfigBean(r.getSQLXML(1)) : null;
      }
    };
  }
}
