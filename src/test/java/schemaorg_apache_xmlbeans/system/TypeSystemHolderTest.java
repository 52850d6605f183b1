/*
 * Tests each holder package listed by holders() in two ways. First, the holder's static typeSystem
 * field must be the instance the class-loader lookup returns, and it must accept or reject sample
 * documents as expected. Second, initialising the holder in an isolated class loader must fail
 * with a specific message when the XmlBeans runtime is absent or when only the holder class file
 * is present. initialiseIn runs that initialisation and returns the cause of the resulting
 * ExceptionInInitializerError.
 */
package schemaorg_apache_xmlbeans.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class TypeSystemHolderTest {

    /**
     * These are simple package names; name() prefixes each with the shared package to form the
     * full name.
     */
    static String[] holders() {
        return new String[] {
            "s34A2F1AEA32A4512AFDCE73372A8D93E", "s6E12A07EDE6068E796E77FD4CB617FC6",
            "s7B320D0448779BC426658926FA8CC8D4", "sB46BEDC3AC5A84FB0CE00613879D77C6",
            "sD5B4D76DBBC632D5F337D8F13E22BF3B", "sE869E18BE3FD31B3AED99E111645EB45",
            "sF252E1F6A7B862A9BBB9792C3BD6BC98"};
    }

    private static String name(String sName) {
        return "schemaorg_apache_xmlbeans.system." + sName;
    }

    @ParameterizedTest
    @MethodSource("holders")
    void holderHandsOutItsWorkingTypeSystem(String sName) throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        // Passing true runs the static initialiser, and the field is read with a null receiver
        // because it is static.
        SchemaTypeSystem typeSystem = (SchemaTypeSystem) Class.forName(name(sName) + ".TypeSystemHolder", true, loader)
                .getField("typeSystem").get(null);

        assertEquals(name(sName), typeSystem.getName());
        // The lookup by name must return the same instance as the holder field, not just an equal
        // type system.
        assertSame(typeSystem, XmlBeans.typeSystemForClassLoader(loader, name(sName)));
        assertTrue(typeSystem.parse("<value>42</value>", null, null).validate());
        // An element child or a different root element must fail validation, while plain text
        // content in value passes.
        assertFalse(typeSystem.parse("<value><child/></value>", null, null).validate());
        assertFalse(typeSystem.parse("<other>42</other>", null, null).validate());
    }

    @ParameterizedTest
    @MethodSource("holders")
    void holderWithoutXmlBeansSaysSo(String sName) throws Exception {
        // Passing false only loads the class to find its location; the isolated loader then sees
        // just that location, so the XmlBeans implementation class cannot be found.
        URL holderClasses = locationOf(Class.forName(name(sName) + ".TypeSystemHolder", false, getClass().getClassLoader()));
        assertEquals("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                initialiseIn(sName, holderClasses).getMessage());
    }

    @ParameterizedTest
    @MethodSource("holders")
    void holderWithoutCompiledSchemaSaysSo(String sName, @TempDir Path holderOnly) throws Exception {
        // For example, package a.b gives the resource path a/b/TypeSystemHolder.class.
        String holderClass = name(sName).replace('.', '/') + "/TypeSystemHolder.class";
        Files.createDirectories(holderOnly.resolve(holderClass).getParent());
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(holderClass)) {
            // Only the holder class is copied, so the compiled schema files normally beside it are
            // absent, while XmlBeans and Log4j are added to the path below.
            Files.copy(in, holderOnly.resolve(holderClass));
        }
        assertTrue(initialiseIn(sName, holderOnly.toUri().toURL(), locationOf(XmlBeans.class), locationOf(LogManager.class))
                .getMessage().startsWith("Could not instantiate SchemaTypeSystemImpl"));
    }

    /**
     * Returns the jar or directory URL the class was loaded from.
     */
    private static URL locationOf(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    private static Throwable initialiseIn(String sName, URL... classPath) throws Exception {
        // A null parent leaves only the bootstrap classes and the given URLs visible, and the try
        // block closes the loader afterwards.
        try (URLClassLoader loader = new URLClassLoader(classPath, null)) {
            return assertThrows(ExceptionInInitializerError.class,
                    () -> Class.forName(name(sName) + ".TypeSystemHolder", true, loader)).getCause();
        }
    }
}
