/*
 * Packs several small callbacks into one function object: the constructors set a kind code and an
 * arity, and the invoke overload called plus kind choose the work, from framebuffer texture
 * binding and certificate listing to substring and delimiter search.
 */
package app.recycler

import android.opengl.GLES20
import app.gl.Texture
import connection.HandshakeHolder
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

// One function object for several small lambdas; [kind] selects what each invoke does with [payload].
class FunctionWrapper private constructor(val kind:Int, val payload:Any?, arity: Int) : Lambda<Any?>(arity), Function0<Any?>, Function1<Any?,Any?>, Function2<Any?,Any?,Any?> {
    constructor(chars : CharArray):this(7,chars,2)
    constructor(formatter : CollectionFormatter):this(0,formatter,3)
    constructor(function: Function0<Any?>):this(4,function,1)
    /**
     * Kinds other than 1 and 2 make invoke() return value.
     */
    constructor(value : Any?,kind:Int):this(kind,value,0)
    constructor(kind : Int,value : Any?,flag: Boolean):this(kind,value,1)

    override fun invoke(): Any? = when(kind) {
            1->{
                val texture = payload as Texture
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, texture.target, texture.id, 0)

                val error = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
                if (error != GLES20.GL_FRAMEBUFFER_COMPLETE)
                    throw RuntimeException("Invalid framebuffer generation. Error:${error.toUInt()}")
                Unit
            }
            2->(payload as HandshakeHolder).certificateSource!!.certificates().map { it as X509Certificate }
            else -> payload
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) = when(kind) {
            // Kind 3 writes "(this Collection)" when the element is the payload itself.
            3->if (o===payload) "(this Collection)" else o.toString()
            4->(payload as Function0<*>).invoke()
            // Kind 6 hands index and value to the wrapped two-argument predicate; remaining kinds
            // slice payload by an IntRange, e.g. 2..4 of "abcdef" is "cde".
            6->(o as IndexedValue<*>).let { (index,value) -> (payload as Function2<Any?,Any?,Any?>).invoke(index,value) as Boolean }
            else -> ((o as IntRange).let{range-> "${(this.payload as String).subSequence(range.first,range.last+1)}" })
        }

    /**
     * Finds any payload char from index p2; a hit at 3 yields Pair(3, 1), a miss null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as CharSequence).indexOfAny(this.payload as CharArray, (p2 as Number).toInt(), false).let { pos->
if(pos<0) null else Pair(pos, 1) }
}
