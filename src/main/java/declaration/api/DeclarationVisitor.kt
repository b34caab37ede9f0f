/*
 * Declares visit callbacks for declaration elements; a visited declaration is either a unit or an
 * id-tagged one.
 */
package declaration.api

interface DeclarationVisitor {
	fun visitFile()

	fun visitDeclaration(type: Type)

	fun visitPackage()

	fun visitFunction()

	fun visitProperty()

	fun visitEnd()

	sealed interface Type {
		object UnitDeclaration : Type
		data class Declaration(val declarationId: String) : Type
	}
}
