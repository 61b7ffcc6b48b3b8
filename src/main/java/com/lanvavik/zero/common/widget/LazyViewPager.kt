/*
 * Loads pages lazily: when scrolling settles on a new position, the page object is fetched from
 * the adapter and its OnIntoPage method is invoked by reflection. setAdapter binds a fresh inner
 * listener to the adapter, and the first layout sends it an idle state so the initial page loads
 * without scrolling. Found methods are cached per page object in PageInfo, so later visits skip
 * the search and rerun only methods whose justOneTime is false.
 */
package com.lanvavik.zero.common.widget

import android.content.Context
import android.support.annotation.Keep
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import com.orhanobut.logger.Logger
import java.lang.reflect.Method
import java.security.spec.InvalidParameterSpecException

class LazyViewPager
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var mFirstLayout = true
    private var mListener: InnerPageChangeListener? = null

    /**
     * 首次布局时手动调用一次OnPageChangeListener的onPageScrollStateChanged方法, 以加载第一个页面
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // No scroll comes before the first page is shown, so this synthetic idle event loads it,
        // because position 0 differs from the starting -2; it is sent on the first layout only.
        if (mFirstLayout) mListener?.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
        mFirstLayout = false
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Detaches the previous adapter's listener so its stale cache gets no more events.
        mListener?.let { removeOnPageChangeListener(it) }
        mListener = InnerPageChangeListener(adapter)
        addOnPageChangeListener(mListener!!)
        // Keeps every page alive, e.g. 5 pages give a limit of 4, and a null adapter gives 1.
        offscreenPageLimit = (adapter?.count ?: 2) - 1
    }

    /**
     * 采用反射实现延迟加载
     * 页面停留时通过[OnIntoPage]注解的方法来延时执行页面显示逻辑
     * */
    private class InnerPageChangeListener(private val mPagerAdapter: PagerAdapter?) : ViewPager.OnPageChangeListener {
        /**
         * 通过Map保存页面信息 根据页面的名称与hashcode生产唯一识别标识, 并持有页面的注释方法, justOneTime, 页面示例对象::[PageInfo]
         * */
        private val mPageInfo: MutableMap<String, PageInfo> = mutableMapOf()
        /**
         * [mCurrentPosition]和[mLastPosition]用于记录当前滑动停留时的页面索引, 真正用于识别页面的索引保存到[mLastPosition]
         * */
        private var mCurrentPosition = 0
        private var mLastPosition = -2

        private inline fun pageInfoExists(pageAny: Any, block: (pageInfo: PageInfo) -> Unit, onPageInfoNotFound: (identification: String) -> Unit) {
            val identification = "${pageAny.javaClass.name}-${pageAny.hashCode()}"
            mPageInfo[identification]?.run {
                block(this)
            } ?: onPageInfoNotFound(identification)
        }

        /**
         * getMethods includes inherited public methods, so the first class usually decides.
         * Non-public methods are never seen, and when several are annotated the first in
         * getMethods order wins, an order that is unspecified.
         */
        private inline fun recursivelySearchAnnotatedMethod(pageAny: Any, onSearchSuccess: (annotatedMethod: Method) -> Unit) {
            /*循环查找对象及其父类的方法*/
            var methodAny: Class<out Any>? = pageAny.javaClass
            while (methodAny != Any::class.java) {
                var searchMethod: Method? = null
                for (method in methodAny!!.methods) {
                    //查找使用了注释的方法
                    if (method.isAnnotationPresent(OnIntoPage::class.java)) {
                        searchMethod = method
                        break
                    }
                }
                //如果找到满足条件的方法，那么直接获取并且直接跳出循环
                //否则就继续循环父类查找
                searchMethod?.run {
                    onSearchSuccess(this)
                    return
                }
                //继续向超类搜索
                methodAny = methodAny!!.superclass
            }
            // Reached when no class up to Object has such a method; nothing is cached, so the
            // search repeats on each later visit to this page.
            Logger.e("当前页面[${pageAny.javaClass.name}]没有找到使用OnIntoPage注解标记需要延时调用的方法, 请检查是否使用[${Keep::class.java.name}]注解标记了被注解的方法或将被OnIntoPage注解的方法添加到了混淆规则")
        }

        override fun onPageSelected(position: Int) {
            mCurrentPosition = position
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (mPagerAdapter!!.count <= 0) return
            // Settling back on the same page, e.g. after a short drag, changes nothing.
            if (state == ViewPager.SCROLL_STATE_IDLE && mCurrentPosition != mLastPosition/*如果当前停留的页面位置和上次停留的页面索引不同，那么与新页面inti交互*/) {
                mLastPosition = mCurrentPosition
                //获取到页面对象对象
                val pageAny: Any = when (mPagerAdapter) {
                    is FragmentPagerAdapter -> mPagerAdapter.getItem(mCurrentPosition)
                    is FragmentStatePagerAdapter -> mPagerAdapter.getItem(mCurrentPosition)
                    else -> try {
                        //如果您使用的是自定义适配器来填充ViewPager, 那么必须要定义一个getItem方法来获取每个位置的View
                        mPagerAdapter!!::class.java
                                .getMethod("getItem", Int::class.java)
                                ?.invoke(mPagerAdapter, mCurrentPosition)
                    } catch (e: Exception) {
                        // getMethod sees only public methods, so the custom getItem must be
                        // public; a missing method and an exception thrown inside it both end
                        // here.
                        throw RuntimeException("当前ViewPager使用的自定义PagerAdapter: [${mPagerAdapter!!::class.java.name}] 必须要定义一个[fun getItem(position: Int): Any?]方法")
                    }
                }!!
                //使用页面名称+hashcode保证唯一性
                val identification = "${pageAny.javaClass.name}-${pageAny.hashCode()}"
                //根据标识确定是否有被查找过
                mPageInfo[identification]?.run {
                    // A hit needs the adapter to return the same object for a position each time,
                    // since the key is class name plus hash code. A cached method always takes
                    // zero or one parameter, because other shapes throw before caching, and repeat
                    // visits pass false as the first-time flag.
                    if (!this.justOneTime/*如果当前不是只需要调用一次的*/) when (this.annotatedMethod.parameterTypes.size) {
                        0 -> this.annotatedMethod.invoke(pageAny)
                        1 -> this.annotatedMethod.invoke(pageAny, false)
                    }
                    return
                }
                //根据标识没有在之前找到过，现在确认是初次滑动
                recursivelySearchAnnotatedMethod(pageAny) { annotatedMethod ->
                    when (annotatedMethod.parameterTypes.size) {
                        0 -> annotatedMethod.invoke(pageAny)
                        1 -> {
                            // Only primitive boolean is accepted; a boxed Boolean parameter also
                            // throws.
                            if (annotatedMethod.parameterTypes[0] == Boolean::class.javaPrimitiveType) annotatedMethod.invoke(pageAny, true)
                            else throw InvalidParameterSpecException("被OnIntoPage注解的方法不能带参数或者只能有一个boolean类型参数（表示是否为首次执行这个方法，只有当注解的参数[justOneTime = false]的时候这个参数才有意义）")
                        }
                        else -> throw InvalidParameterSpecException("被OnIntoPage注解的方法不能带参数或者只能有一个boolean类型参数（表示是否为首次执行这个方法，只有当注解的参数[justOneTime = false]的时候这个参数才有意义）")
                    }
                    // Stored only after the invocation returns, so a method that throws is
                    // searched and invoked again on the next visit.
                    mPageInfo[identification] = PageInfo(justOneTime = annotatedMethod.getAnnotation(OnIntoPage::class.java).justOneTime, annotatedMethod = annotatedMethod, pageView = pageAny)
                }
            }
        }
    }
}
