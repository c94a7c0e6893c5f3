/*
 * Stand-in for the EJB server's IIOP layer, which the embedded container does not have; it is not
 * part of the travel module. It boots the container (which deploys the module), serves the
 * container's TravelHome and every Remote object that it hands out over the glassfish ORB, and
 * publishes the home as corbaloc:iiop:1.2@HOST:PORT/TravelHome.
 */
package iiop;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.util.Properties;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import travel.Travel;

public class IiopServer {
  /** Settings, read from the system properties by main: where the ORB listens. */
  public static final String HOST = "iiop.host";
  public static final String PORT = "iiop.port";

  private final ORB orb;
  private final POA poa;
  private final String address;

  public IiopServer(Properties settings) throws Exception {
    Properties jndi = new Properties();
    jndi.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
    Remote home = (Remote) new InitialContext(jndi).lookup("TravelRemoteHome");

    String host = settings.getProperty(HOST, "localhost");
    String port = settings.getProperty(PORT, "1050");
    address = "corbaloc:iiop:1.2@" + host + ":" + port + "/TravelHome";
    Properties props = new Properties();
    props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
    props.put("com.sun.corba.ee.ORBServerHost", host);
    props.put("com.sun.corba.ee.ORBServerPort", port);
    props.put("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
    orb = ORB.init(new String[0], props);
    poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    poa.the_POAManager().activate();
    ((com.sun.corba.ee.spi.orb.ORB) orb).register_initial_reference("TravelHome",
      (org.omg.CORBA.Object) serve(home));
  }

  public ORB orb() {
    return orb;
  }

  /** Serves a container object through a tie of its own and returns a stub of its interface. */
  private Remote serve(Remote target) throws Exception {
    Class<?> type = null;
    for (Class<?> c : target.getClass().getInterfaces()) {
      if (Remote.class.isAssignableFrom(c) && !c.getName().startsWith("javax.")) {
        type = c;
      }
    }
    Served handler = new Served(target);
    Remote served = (Remote) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    Tie tie = com.sun.corba.ee.spi.orb.ORB.getPresentationManager()
      .getDynamicStubFactoryFactory().getTie(served.getClass());
    Util.registerTarget(tie, served);
    tie.orb(orb);
    byte[] id = poa.activate_object((Servant) tie);
    handler.self = (Remote) PortableRemoteObject.narrow(poa.id_to_reference(id), type);
    return handler.self;
  }

  /** Calls the container's object: references to served objects go back to the container's. */
  private class Served implements InvocationHandler {
    private final Remote target;
    private Remote self;

    Served(Remote target) {
      this.target = target;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      if (method.getName().equals("getHandle")) {
        return new TravelHandle((Travel) self);
      }
      for (int i = 0; args != null && i < args.length; i++) {
        if (args[i] instanceof org.omg.CORBA.Object) {
          Tie tie = (Tie) poa.reference_to_servant((org.omg.CORBA.Object) args[i]);
          args[i] = ((Served) Proxy.getInvocationHandler(tie.getTarget())).target;
        }
      }
      Object result;
      try {
        result = method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return result instanceof Remote ? serve((Remote) result) : result;
    }
  }

  /** A handle that crosses IIOP by value and gives back the served Travel. */
  public static class TravelHandle implements Handle {
    private final Travel travel;

    TravelHandle(Travel travel) {
      this.travel = travel;
    }

    public EJBObject getEJBObject() {
      return travel;
    }
  }

  public static void main(String[] args) throws Exception {
    IiopServer server = new IiopServer(System.getProperties());
    System.out.println("Serving " + server.address);
    server.orb().run();
  }
}
