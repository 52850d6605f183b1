/*
 * Creates the schema type system for this package when the class initializes, constructing the
 * XMLBeans implementation reflectively with this holder's Class as its only argument.
 */
package schemaorg_apache_xmlbeans.system.sE869E18BE3FD31B3AED99E111645EB45;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * An exception escaping loadTypeSystem here fails the class initialization, so any later use
     * of this holder also fails.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() {
        // prevent this class from ever getting constructed
    }

    private final static SchemaTypeSystem loadTypeSystem() {
        try {
            Class stsi = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sE869E18BE3FD31B3AED99E111645EB45.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());
            // Selects the public constructor taking a single Class parameter.
            Constructor c = stsi.getConstructor(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass);
            return (SchemaTypeSystem)c.newInstance(typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sE869E18BE3FD31B3AED99E111645EB45.TypeSystemHolder")) : typeSystemHolderClass);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(  "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    /**
     * Null until the first lookup, because typeSystem's initializer runs before these
     * declarations; later lookups reuse the cached Class.
     */
    static Class typeSystemHolderClass;
    static Class classClass;


    static Class classForName( String name )
    {
        try {
		    return Class.forName( name );
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


}
