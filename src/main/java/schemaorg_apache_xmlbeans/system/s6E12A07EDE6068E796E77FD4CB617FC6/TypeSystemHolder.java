/*
 * Builds the schema type system for this package once, at class initialization, by reflectively
 * constructing SchemaTypeSystemImpl through this holder's class loader and passing it the holder
 * class. Failures are rethrown unchecked, so the first access to typeSystem fails with an
 * initializer error rather than returning null.
 */
package schemaorg_apache_xmlbeans.system.s6E12A07EDE6068E796E77FD4CB617FC6;

public class TypeSystemHolder
{
  private TypeSystemHolder ( )
  {
  }
  
  public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();
  
  private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem ( )
  {
    try
    {
      // Each ternary fills its cached Class field on first use, so the second holder lookup reuses
      // the value stored by the first.
      return ( org.apache.xmlbeans.SchemaTypeSystem ) Class .forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, ( typeSystemHolderClass == null ? ( typeSystemHolderClass = loadClassByName( "schemaorg_apache_xmlbeans.system.s6E12A07EDE6068E796E77FD4CB617FC6.TypeSystemHolder" ) ) : typeSystemHolderClass ) .getClassLoader() ) .getConstructor( ( classClass == null ? ( classClass = loadClassByName( "java.lang.Class" ) ) : classClass ) ) .newInstance( new Object[] { ( typeSystemHolderClass == null ? ( typeSystemHolderClass = loadClassByName( "schemaorg_apache_xmlbeans.system.s6E12A07EDE6068E796E77FD4CB617FC6.TypeSystemHolder" ) ) : typeSystemHolderClass ) } );
    }
    catch ( ClassNotFoundException e )
    {
      throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e );
    }
    catch ( Exception e )
    {
      throw new RuntimeException( "Could not instantiate SchemaTypeSystemImpl (" + e .toString() + "): is the version of xbean.jar correct?", e );
    }
  }
  
  /**
   * These fields have no initializer, so values stored while typeSystem is being initialized are
   * not reset to null afterwards.
   */
  static Class typeSystemHolderClass;
  static Class classClass;
  
  static Class loadClassByName ( final String className )
  {
    try
    {
      return Class .forName( className );
    }
    catch ( ClassNotFoundException e )
    {
      // NoClassDefFoundError is an Error, so the catch (Exception) blocks in loadTypeSystem let it
      // pass through unwrapped.
      throw ( NoClassDefFoundError ) new NoClassDefFoundError() .initCause( e );
    }
  }
}
