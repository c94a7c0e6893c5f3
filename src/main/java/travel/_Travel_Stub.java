/*
 * Client-side proxy for the remote Travel bean: each method either marshals a call over IIOP to
 * the remote object or, when the target lives in the same ORB, calls the servant directly. Every
 * business and EJBObject method follows the same two-branch shape. The remote branch sends a
 * request, decodes the reply and turns transport or application failures into RemoteException
 * subclasses. The local branch borrows the servant through _servant_preinvoke and copies
 * arguments, results and exceptions with Util.copyObject so callers keep pass-by-value behaviour.
 * Lazily filled static Class fields are shared by all methods when reading and writing values.
 */
package travel;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import travel.dto.PersonDTO;

public class _Travel_Stub extends javax.rmi.CORBA.Stub implements travel.Travel {
    /**
     * Repository IDs this stub claims, most specific interface first and the EJBObject base
     * second; the ORB uses them to match the stub to a remote object's type.
     */
    private static final java.lang.String[] _type_ids = new java.lang.String[] {
        "RMI:travel.Travel:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /**
     * Returns the shared static array itself rather than a copy.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }
    
    /**
     * Class objects used for value marshalling and servant type checks; each stays null until a
     * method first needs it, after which the loaded Class is reused.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class travelClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class integerClass;
    static java.lang.Class personDTOClass;
    static java.lang.Class collectionClass;
    static java.lang.Class stringClass;
    
    
    
    
    
    /**
     * Resolves a class by name for the lazy fields above, turning the checked
     * ClassNotFoundException into NoClassDefFoundError so callers need no try block.
     */
    static java.lang.Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException cnfe) {
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    /**
     * Fetches the bean's home; the IDL operation name is the attribute getter form _get_EJBHome
     * because the method takes no arguments.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Util.isLocal decides the branch: false means the call must go over the wire, true means
        // a servant may be reachable in this ORB.
        if (!Util.isLocal(this)) {
            try {
                // Starts as null so the finally block can release it even when the request fails
                // before any reply stream exists.
                org.omg.CORBA.portable.InputStream _inputStream = null;
                try {
                    // The true flag asks for a reply, which _invoke then waits for and returns as
                    // the input stream.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
                    _inputStream = _invoke(_os);
                    // The reply carries an object reference, which narrow checks against EJBHome
                    // and converts to a usable stub.
                    return (javax.ejb.EJBHome) PortableRemoteObject.narrow(_inputStream.
                            read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // This method declares no application exceptions, so the stream's first
                    // string, the exception's repository id, is only read to label an
                    // UnexpectedException.
                    _inputStream = _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // A RemarshalException means the request must be resent, for example after a
                    // location forward, so the whole call starts over.
                    return getEJBHome();
                } finally {
                    // Runs on every path, including the exception paths, so the reply buffer goes
                    // back to the ORB.
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // CORBA system exceptions such as COMM_FAILURE are mapped to their java.rmi
                // RemoteException equivalents.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Asks the ORB for the colocated servant, passing the operation name and the interface
            // it must implement.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            // A null servant means local dispatch is not possible now, so the call repeats and
            // re-runs the Util.isLocal check from the start.
            if (_so == null) {
                return getEJBHome();
            }
            try {
                // The result is copied through the ORB so the caller cannot share mutable state
                // with the servant, as it would not over a real connection.
                return (javax.ejb.EJBHome) Util.copyObject(((Travel) _so.servant).getEJBHome(), _orb());
            } catch (java.lang.Throwable _exception) {
                // Exceptions are copied for the same reason, then wrapException rethrows unchecked
                // ones and wraps the rest as RemoteException.
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                // Pairs with _servant_preinvoke on every exit path, releasing the servant.
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Same flow as getEJBHome, but the handle travels as an abstract interface, which needs the
     * CORBA_2_3 stream type.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // read_abstract_interface accepts either an object reference or a value on the
                    // wire, whichever the server sent.
                    return (javax.ejb.Handle) _inputStream.read_abstract_interface();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getHandle();
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return getHandle();
            }
            try {
                return (javax.ejb.Handle) Util.copyObject(((Travel) _so.servant).getHandle(), _orb());
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Returns the people collection; the getter form _get_people is used because the method takes
     * no arguments.
     */
    public java.util.Collection getPeople() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_people", true);
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The collection arrives as a serialized value, decoded with Collection as the
                    // expected type.
                    return (java.util.Collection) _inputStream.
                            read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getPeople();
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_people", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return getPeople();
            }
            try {
                return (java.util.Collection) Util.copyObject(((Travel) _so.servant).getPeople(), _orb());
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Looks up one person: the Integer id is written as a boxed value and the reply decoded as a
     * PersonDTO value.
     */
    public PersonDTO getPersonById(java.lang.Integer __arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPersonById", true);
                    // With an id of 5, the Integer object 5 is written as a valuetype, so a null
                    // id is written as a null value rather than failing here.
                    _os.write_value(__arg0, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    return (PersonDTO) _inputStream.
                            read_value(personDTOClass != null ? personDTOClass : (personDTOClass = loadClass("travel.dto.PersonDTO")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getPersonById(__arg0);
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPersonById", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return getPersonById(__arg0);
            }
            try {
                // The id is copied before the servant sees it, giving the servant its own instance
                // just as a remote server would have.
                java.lang.Integer _arg0Copy = (java.lang.Integer) Util.copyObject(__arg0, _orb());
                // The returned PersonDTO is copied back through the ORB, so later edits by the
                // caller never reach the servant's object.
                return (PersonDTO) Util.copyObject(((Travel) _so.servant).getPersonById(_arg0Copy), _orb());
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Reads the primary key, whose type is only known at run time.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
                    _inputStream = _invoke(_os);
                    // readAny decodes a CORBA any, so the key arrives as whatever type the server
                    // put in it.
                    return Util.readAny(_inputStream);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                // Copied like other results, though its static type is just Object.
                return Util.copyObject(((Travel) _so.servant).getPrimaryKey(), _orb());
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Same shape as getPersonById, with the Integer person id in and a Collection value out.
     */
    public java.util.Collection getTripsByPerson(java.lang.Integer __arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getTripsByPerson", true);
                    // Shares the integerClass cache with getPersonById, so whichever method runs
                    // first loads Integer.
                    _os.write_value(__arg0, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    return (java.util.Collection) _inputStream.
                            read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    // Like the others, no application exception is declared here, so any user
                    // exception becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getTripsByPerson(__arg0);
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTripsByPerson", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return getTripsByPerson(__arg0);
            }
            try {
                java.lang.Integer _arg0Copy = (java.lang.Integer) Util.copyObject(__arg0, _orb());
                return (java.util.Collection) Util.copyObject(((Travel) _so.servant).getTripsByPerson(_arg0Copy), _orb());
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Compares this bean with another EJBObject; the argument goes out as a remote object
     * reference instead of a value.
     */
    public boolean isIdentical(javax.ejb.EJBObject __arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                    // writeRemoteObject writes the argument's reference, so the server compares
                    // references rather than deep copies.
                    Util.writeRemoteObject(_os, __arg0);
                    _inputStream = _invoke(_os);
                    // The answer is a plain IDL boolean with no value header.
                    return _inputStream.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return isIdentical(__arg0);
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return isIdentical(__arg0);
            }
            try {
                // The EJBObject argument is still copied before the local call, keeping parity
                // with the remote branch.
                javax.ejb.EJBObject _arg0Copy = (javax.ejb.EJBObject) Util.copyObject(__arg0, _orb());
                // The boolean result is primitive, so unlike object results it is returned without
                // copying.
                return ((Travel) _so.servant).isIdentical(_arg0Copy);
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Removes the bean; the only method here that declares an application exception,
     * RemoveException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
                    // No result is expected, so the reply stream is ignored and _inputStream stays
                    // null for the finally block.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    // An id of exactly IDL:javax/ejb/RemoveEx:1.0 means the server threw
                    // RemoveException, whose body follows in the same stream and is rebuilt with
                    // read_value; any other id becomes UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _inputStream.
                                read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Resends the request; when that call returns, control passes through finally
                    // and the method ends normally.
                    remove();
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                // The repeated call does the work, so the return stops this branch from also
                // touching a null servant.
                remove();
                return;
            }
            try {
                ((Travel) _so.servant).remove();
                return;
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                // RemoveException is declared, so its copy is rethrown as is instead of being
                // wrapped like other failures.
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Returns a String from the bean, decoded on the remote branch as a String value.
     */
    public java.lang.String test() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("test", true);
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // Strings travel as valuetypes here, so the reply holds a value header before
                    // the text and may decode to null.
                    return (java.lang.String) _inputStream.
                            read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _inputStream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _inputStream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return test();
                } finally {
                    _releaseReply(_inputStream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("test", travelClass != null ? travelClass : (travelClass = loadClass("travel.Travel")));
            if (_so == null) {
                return test();
            }
            try {
                // The returned String is handed back directly, without the Util.copyObject step
                // other object results get.
                return ((Travel) _so.servant).test();
            } catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
