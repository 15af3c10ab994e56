/*
 * Dispatches calls made on a dynamic proxy to a target object. Each call is checked for the
 * extension annotations NameValue, Queries, Headers, Params and MapBody. If none is present, the
 * same-named public method with the same parameter types is invoked on the target. Otherwise the
 * arguments are rebuilt and a public method named "<name>$$enhance" is looked up and invoked
 * instead. The rebuilt list runs in this order: a JSON body built from the MapKey arguments when
 * MapBody is present, the Params values, the remaining original arguments, the NameValue name and
 * value, the Queries values, and finally the Headers values.
 */
package com.brareto.network;

import android.text.TextUtils;
import android.util.Pair;

import com.brareto.network.annotation.Headers;
import com.brareto.network.annotation.MapBody;
import com.brareto.network.annotation.MapKey;
import com.brareto.network.annotation.NameValue;
import com.brareto.network.annotation.Params;
import com.brareto.network.annotation.Queries;
import com.brareto.network.optional.JsonRequestBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class EnhancedProxyHandler implements InvocationHandler {

    /**
     * The object whose methods actually run; targetClass is where they are looked up with
     * getMethod, so they must be public there.
     */
    private final Object target;
    private final Class<?> targetClass;

    public EnhancedProxyHandler(Object target,Class<?> targetClass) {
        this.target = target;
        this.targetClass = targetClass;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result;
        NameValue nameValue = method.getAnnotation(NameValue.class);
        Queries queries = method.getAnnotation(Queries.class);
        Headers headers = method.getAnnotation(Headers.class);
        Params params = method.getAnnotation(Params.class);
        MapBody mapBody = method.getAnnotation(MapBody.class);


        try {
            // Any single extension annotation is enough to switch to the $$enhance method; the
            // plain path never rewrites arguments.
            if (nameValue != null || queries != null || headers != null || params != null || mapBody != null) {//存在拓展注解
                result = invokeEnhanced(method, params, mapBody, nameValue, queries, headers, args);
            } else {
                result = invokeDirect(method, args);
            }
        } catch (NoSuchMethodException | IllegalArgumentException e) {
            e.printStackTrace();
            throw new IllegalStateException("Http库增强代理方法异常");
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        return result;
    }


    /**
     * 执行增强的方法，目标为注解处理器自动生成的$$enhance实现方法
     */
    private Object invokeEnhanced(Method method, Params params, MapBody mapBody, NameValue nameValue, Queries queries, Headers headers, Object[] args)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        String enhancedName = method.getName() + "$$enhance";//自动生成的实现方法

        // Params is read as name/value pairs, but only the values at odd indexes are passed on; an
        // odd-length array drops its last name.
        String[] paramsArr = params != null ? params.value() : new String[]{};

        // 接口原本的参数类型
        List<Class<?>> typeList = new ArrayList<>(Arrays.asList(method.getParameterTypes()));
        // 接口原本的参数对象
        List<Object> argsList = args != null ? new ArrayList<>(Arrays.asList(args)) : new ArrayList<>();//不能直接asList, 不能修改

        //找到被MapKey注解标记的参数
        List<Pair<Integer, MapKey>> partialMapParamList = new ArrayList<>();
        // Records each MapKey parameter's index in ascending order; the break keeps at most one
        // entry per parameter.
        for (int i = 0; i < method.getParameterAnnotations().length; i++) {
            for (Annotation annotation : method.getParameterAnnotations()[i]) {
                if (annotation.annotationType() == MapKey.class) {
                    partialMapParamList.add(Pair.create(i, (MapKey) annotation));
                    break;
                }
            }
        }

        int paramSize;

        // Slot count example: foo(@MapKey("a") String a, int b) with MapBody, Params {"k","v"} and
        // Headers {"h","x"} gives 2-1=1, plus 1 for the body, 1 for Params and 1 for Headers, so 4
        // slots.
        int autoParamSize = typeList.size() - partialMapParamList.size();
        if (mapBody != null) {
            paramSize = autoParamSize + 1;
        } else {
            paramSize = autoParamSize;
        }


        paramSize = paramSize + paramsArr.length / 2;


        if (nameValue != null) {
            paramSize = paramSize + 2;
        }
        if (queries != null) {
            paramSize = paramSize + queries.value().length / 2;
        }
        if (headers != null) {
            paramSize = paramSize + headers.value().length / 2;
        }


        Class<?>[] types = new Class[paramSize];
        Object[] objs = new Object[paramSize];


        int mapBodyOffset = 0;

        int typeOffset = 0;
        int objOffset = 0;
        if (mapBody != null) {
            @SuppressWarnings("rawtypes")
            Map<String, Object> body = new HashMap<>();
            List<Class<?>> removeTyped = new ArrayList<>();
            List<Object> removeObj = new ArrayList<>();
            for (Pair<Integer, MapKey> pair : partialMapParamList) {
                Class<?> remove = typeList.get(pair.first);
                Object removeObjTmp = argsList.get(pair.first);
                removeTyped.add(remove);
                removeObj.add(removeObjTmp);
                String keyStr = pair.second.value();
                Object value = args[pair.first];
                // With an empty key, a HashMap argument is merged entry by entry with its keys
                // turned into strings. Any other argument contributes its public fields, inherited
                // ones included, by name, and it must be non-null here. A later key overwrites an
                // earlier one with the same name.
                if (TextUtils.isEmpty(keyStr)) { //未指定名称
                    if (value instanceof HashMap) { //从HashMap中拿
                        HashMap map = (HashMap) value;
                        for (Object o : map.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            body.put(entry.getKey().toString(), entry.getValue());
                        }
                    } else {   //从对象中拿
                        Field[] fields = value.getClass().getFields();
                        for (Field field : fields) {
                            body.put(field.getName(), field.get(value));
                        }
                    }
                } else { //指定了Name
                    body.put(keyStr, value);
                }
                mapBodyOffset++;
            }
            // Removes from the highest index down, because removing a lower index first would
            // shift the positions of the ones still to be removed.
            for (int i = partialMapParamList.size() - 1; i >= 0; i--) {
                typeList.remove((int) partialMapParamList.get(i).first);
            }

            for (int i = partialMapParamList.size() - 1; i >= 0; i--) {
                argsList.remove((int) partialMapParamList.get(i).first);
            }

            // The body always takes slot 0, ahead of the Params values; in the example objs[0]
            // holds a JSON body of {a}.
            types[0] = RequestBody.class;
            objs[0] = new JsonRequestBody(body);
            typeOffset++;
            objOffset++;
        }

        for (int i = 0; i < paramsArr.length / 2; i++) {
            types[typeOffset++] = String.class;
            objs[objOffset++] = paramsArr[i * 2 + 1];
        }

        //去除被MapKey注解标记的参数
        int otherParamsSize = mapBody != null ? 0 : partialMapParamList.size();
        int validParamsSize = typeList.size() - otherParamsSize;
        if (validParamsSize < 0) {
            validParamsSize = 0;
        }

        //1,给参数类型数组添加数据
        Object[] originTypes = typeList.toArray();
        // Continuing the example: typeList is now [int], so types becomes [RequestBody, String,
        // int, empty] with typeOffset 3.
        System.arraycopy(originTypes, 0, types, typeOffset, validParamsSize);
        typeOffset = typeOffset + validParamsSize;

        // Every remaining slot belongs to a NameValue, Queries or Headers value, all passed as
        // String; in the example types[3] becomes String.
        for (int i = typeOffset; i < paramSize; i++) {
            types[i] = String.class;
        }

        //2,给参数值数组添加数据
        if (args != null) {
            Object[] originValues = argsList.toArray();
            int validValuesLen = originValues.length - otherParamsSize;
            if (validValuesLen < 0) {
                validValuesLen = 0;
            }
            System.arraycopy(originValues, 0, objs, objOffset, validValuesLen);
            objOffset += validValuesLen;
        }

        //3,给目标方法动态添加参数
        Method enhancedMethod;
        try {
            // The types must match the generated method exactly; the example looks up
            // foo$$enhance(RequestBody, String, int, String).
            enhancedMethod = targetClass.getMethod(enhancedName, types);
        } catch (NoSuchMethodException e) {
            //如果出现异常，说明增强方法不支持原RequestBody对象，仅支持HashMap,尝试进行切换
            if (types[0] == RequestBody.class) {
                types[0] = HashMap.class;
                //如果再次出现异常，则可能是其它问题，将其抛出
                enhancedMethod = targetClass.getMethod(enhancedName, types);
                //参数切换
                objs[0] = ((JsonRequestBody) objs[0]).getMap();
            } else {
                throw e;
            }
        }

        // Values are written after the lookup, in the same order the String slots were counted:
        // NameValue name and value, then Queries values, then Headers values. The example ends
        // with objs[3] = "x".
        if (nameValue != null) {
            objs[objOffset++] = nameValue.name();
            objs[objOffset++] = nameValue.value();
        }
        if (queries != null) {
            String[] strs = queries.value();
            for (int i = 0; i < strs.length / 2; i++) {
                objs[objOffset++] = strs[i * 2 + 1];
            }
        }

        if (headers != null) {
            String[] strs = headers.value();
            for (int i = 0; i < strs.length / 2; i++) {
                objs[objOffset++] = strs[i * 2 + 1];
            }
        }
        return enhancedMethod.invoke(target, objs);
    }

    /**
     * Requires a public method on targetClass with exactly the interface method's parameter types;
     * args are passed on unchanged.
     */
    private Object invokeDirect(Method method, Object[] args) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        //原生方法调用
        String name = method.getName();
        Class<?>[] types = method.getParameterTypes();
        Method targetMethod = targetClass.getMethod(name, types);
        return targetMethod.invoke(target, args);
    }
}
