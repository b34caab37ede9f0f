package quatavex.client

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

internal object ClassLoaderHelper {
    /**
     * Class.forName also initialises the class, so even a presence check runs its static
     * initialisers. Only ClassNotFoundException is caught; linkage errors still propagate.
     */
    fun isClassPresent(className: String) = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /**
     * JvmOverloads gives Java callers a one-argument overload that uses the default message.
     */
    @JvmOverloads
    fun loadClass(
        className: String,
        notFoundErrorMessage: String = "Error calling Class.forName on $className"
    ): Class<*> {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(notFoundErrorMessage, e)
        }
    }

    fun findField(clazz: Class<*>, fieldName: String): Field {
        return try {
            // Finds only fields declared on clazz itself, of any visibility, and never inherited
            // ones.
            clazz.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Read a static field from a class
     * Any errors when reading result in RuntimeExceptions being thrown
     */
    fun readStaticField(instance: Field): Any? {
        return try {
            // Passing null works only for static fields. An instance field throws a
            // NullPointerException, which is not caught here.
            instance.get(null)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Calls a constructor for a class with a given single argument (Class and Instance)
     * If any errors occur a RuntimeException is thrown
     */
    fun newInstance2(
        classToConstruct: Class<*>,
        constructorArgType: Class<*>,
        constructorArg: Any
    ): Any? {
        return try {
            // Only public constructors whose parameter type matches exactly are found. The
            // constructor's own exception ends up wrapped twice: inside InvocationTargetException,
            // then inside RuntimeException.
            classToConstruct.getConstructor(constructorArgType).newInstance(constructorArg)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Use Reflection to invoke a method name on the instance specified, with the given argTypes
     * and args
     *
     * @param instance The instance to apply method invocation to
     * @param methodName The method name to invoke
     * @param argTypes Array of types of arguments (use array size 0 for no args)
     * @param args Array of argument values (use array size 0 for no args)
     * @return any return value that may exist from the method invocation
     */
    fun invokeMethod(
        instance: Any,
        methodName: String,
        argTypes: Array<Class<*>>,
        args: Array<Any?>
    ): Any? {
        return try {
            // Looks up public methods, including inherited ones, on the runtime class of the
            // instance. argTypes must match the declared parameter types exactly.
            val methodRef = instance.javaClass.getMethod(methodName, *argTypes)
            methodRef.invoke(instance, *args)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    fun invokeStaticMethod(clazz: Class<*>, methodName: String): Any? {
        return try {
            val methodRef = clazz.getMethod(methodName)
            // The method must be public, static and take no arguments. A non-static method throws
            // a NullPointerException, which is not caught.
            methodRef.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }
}
