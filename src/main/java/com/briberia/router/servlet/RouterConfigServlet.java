package com.briberia.router.servlet;

import com.briberia.monako.dao.BeanDAO;
import com.briberia.monako.dao.DAOManager;
import com.briberia.monako.data.bean.BeanClassEnum;
import com.briberia.monako.data.bean.router.RouterConfigBean;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for sending the stored router configuration, without its DOCTYPE declaration.
 * 
 */
@WebServlet("/RouterConfig")
public class RouterConfigServlet extends HttpServlet{
  private static final String regex = "(.*)<!DOCTYPE router \\[.*?\\]>(.*)";
  /**
   * DOTALL lets .* span line breaks, so a multi-line config and internal subset still match; the
   * bracket part ends at the first "]>" after the "[".
   */
  private static final Pattern pattern = Pattern.compile(regex,Pattern.DOTALL);

  @Override
  protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException,IOException{
    BeanDAO<RouterConfigBean> dao = DAOManager.getFactory().getBeanDAO(BeanClassEnum.ROUTER_CONFIG);

    try{
      RouterConfigBean bean = dao.retrieve("RouterConfig");
      String configString = bean.getText().getString();
      Matcher m = pattern.matcher(configString);
      String routerConfig;
      // matches() needs the whole string; text with no such declaration is sent unchanged.
      if (m.matches()){
        routerConfig = m.group(1) + m.group(2);
      } else{
        routerConfig = configString;
      }
      resp.getOutputStream().write(routerConfig.getBytes());
    } catch (Exception e){
      throw new ServletException("Unable to retrieve the Router configuration from the database.",e);
    }
  }
}
