/*
 * Creates this package's XMLBeans schema type system during class initialization by reflectively
 * building SchemaTypeSystemImpl with this holder class as its constructor argument. Any loading
 * failure is rethrown as a RuntimeException, which callers see as an ExceptionInInitializerError.
 */
package schemaorg_apache_xmlbeans.system.sF252E1F6A7B862A9BBB9792C3BD6BC98;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holds the schema type system loaded for this package.
 */
public class TypeSystemHolder 
{
    /**
     * Not instantiable; callers use only the static field.
     */
    private TypeSystemHolder() { }
    /**
     * Assigned when the class initializes, so the first access to typeSystem triggers the load.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem()
    {
        Class holderClass =
            schemaorg_apache_xmlbeans.system.sF252E1F6A7B862A9BBB9792C3BD6BC98.TypeSystemHolder.class;
    
        try
        {
            // Resolving through the holder's own loader looks for the implementation where this
            // class was loaded.
            ClassLoader cl = holderClass.getClassLoader();

            // try to load the SchemaTypeSystemImpl class
            Class stsiClass = Class.forName(
                    "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true, cl);
            
            // get a constructor to use...
            Constructor stsiConstructor = stsiClass.getConstructor(
                    new Class[]{ Class.class });

            // invoke the constructor to create a type system instance
            return (SchemaTypeSystem)stsiConstructor.newInstance(
                    new Object[] { holderClass });
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: " +
                "make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Covers the other failures: no public constructor taking a Class, a constructor that
            // throws, or a result that is not a SchemaTypeSystem.
            throw new RuntimeException(
                "Could not instantiate SchemaTypeSystemImpl (" +
                e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
}
