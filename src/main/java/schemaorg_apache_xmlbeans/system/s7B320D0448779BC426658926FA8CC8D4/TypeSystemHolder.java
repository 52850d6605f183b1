/*
 * Reflectively creates a schema type system once, during static initialization, and exposes it in
 * typeSystem. classForName resolves classes by name, and two package-private fields cache the
 * resolved Class objects.
 */
package schemaorg_apache_xmlbeans.system.s7B320D0448779BC426658926FA8CC8D4;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * A RuntimeException from loadTypeSystem reaches the first caller as
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder () {}
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class schemaTypeSystemImplClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true, (TypeSystemHolder.holderClass == null ? (TypeSystemHolder.holderClass = classForName("schemaorg_apache_xmlbeans.system.s7B320D0448779BC426658926FA8CC8D4.TypeSystemHolder")) : TypeSystemHolder.holderClass).getClassLoader());
            // Looks up the public constructor that takes a single Class and invokes it with the
            // holder Class cached on the line above.
            return (SchemaTypeSystem) schemaTypeSystemImplClass.getConstructor(new Class [] { TypeSystemHolder.classClass == null ? (TypeSystemHolder.classClass = classForName("java.lang.Class")) : TypeSystemHolder.classClass }).newInstance(new Object [] { TypeSystemHolder.holderClass == null ? (TypeSystemHolder.holderClass = classForName("schemaorg_apache_xmlbeans.system.s7B320D0448779BC426658926FA8CC8D4.TypeSystemHolder")) : TypeSystemHolder.holderClass });
        }
        catch (ClassNotFoundException e1) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                    e1);
        }
        catch (Exception e2) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" +
                    e2.toString() +
                    "): is the version of xbean.jar correct?", e2);
        }
    }
    static Class holderClass;
    static Class classClass;

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
