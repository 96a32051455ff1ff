/*
 * Runs the SQL held in the NamedQuery annotation through a NamedParameterJdbcTemplate, binding
 * named parameters taken from annotated method arguments, and shapes the result to the DAO
 * method's return type. process first folds each argument into one parameter map with
 * processAnnotationOfArgument, which finds @ParameterMap and @Parameter through getAnnotation.
 * getType and isSimpleType then choose the row mapper: column map for Map, single column for
 * simple types, bean properties otherwise. A List return gives all rows; any other return gives
 * one value or the first row.
 */
package com.privilia.franchisee.support.dao.processor;

import com.privilia.franchisee.support.dao.DaoMethodProcessor;
import com.privilia.franchisee.support.dao.annotation.NamedQuery;
import com.privilia.franchisee.support.dao.annotation.Parameter;
import com.privilia.franchisee.support.dao.annotation.ParameterMap;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/***
 * 命名查询处理类<br>
 * 支持：<br>
 * 1.支持将查询结果映射到Map，查询语句中必须使用有效的别名 
 * 2.支持将查询结果映射到实体，自动转化下划线参数，要求字段名必须是响应的驼峰格式
 * 3.支持int、long等与包装类的自动转化 
 * 4.支持在参数前添加@Parameter自适应命名参数 
 * 5.支持在Map参数前添加@ParameterMap，将Map参数转化到命名参数集合
 * 6.Map参数和Parameter参数可以共存，两都合并；
 */

public class NamedQueryMethodProcessor extends DaoMethodProcessor<NamedQuery> {
    
    private static final String LANG_PACKAGE_NAME = "java.lang";
    /**
     * Built lazily on the first process call by wrapping the inherited jdbcTemplate, then reused
     * by later calls on the same instance.
     */
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    @Override
    public Object process() {
        if ( null == namedParameterJdbcTemplate)
            namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
        Object object = null;
        Class<?> elementType = getType(method.getGenericReturnType());
        // Named parameters come only from annotated arguments. A null @Parameter argument binds
        // NULL; a null @ParameterMap argument adds nothing.
        Map<String, Object> map = new HashMap<String, Object>();
        // Arguments are folded in index order, so a later argument overwrites an earlier key of
        // the same name; e.g. @ParameterMap {a=1, b=2} followed by @Parameter("b") 3 binds a=1 and
        // b=3.
        if(null != parameters)
            for(int i=0; i<parameters.length; i++){
                Object argument = parameters[i];
                processAnnotationOfArgument(argument, i, map); //如果存在Parameter注解则加入到map中，用于简化sql中的参数命名
            }      
        
        // The branch is chosen on the raw return class, and elementType is its single generic
        // argument; the single-column queryForObject path below expects exactly one row.
        if (List.class.equals(method.getReturnType())) {
            if (Map.class.equals(elementType)) 
                object = namedParameterJdbcTemplate.query(annotation.value(), map,
                        new ColumnMapRowMapper());                      
            else if (isSimpleType(elementType))  // 支持简单类型与包装类的自动转换
                object = namedParameterJdbcTemplate.query(annotation.value(), map,
                        new SingleColumnRowMapper(elementType));
            else
                object = namedParameterJdbcTemplate.query(annotation.value(), map,
                        new BeanPropertyRowMapper(elementType));

        } else {   // 其它返回类型
            // int and long are handled before isSimpleType, which would throw on the primitive
            // classes.
            if(int.class.equals(elementType) || Integer.class.equals(elementType))
                object = namedParameterJdbcTemplate.queryForInt(annotation.value(), map);
            else if(long.class.equals(elementType) || Long.class.equals(elementType))
                object = namedParameterJdbcTemplate.queryForLong(annotation.value(), map);
            else if(isSimpleType(elementType)) // 支持简单类型与包装类的自动转换
                object = namedParameterJdbcTemplate.queryForObject(annotation.value(),
                        map, new SingleColumnRowMapper(elementType));
            else{
                // A Map return type takes the first row as a map. No rows gives null; extra rows
                // beyond the first are ignored.
                List<Object> list = namedParameterJdbcTemplate.query(annotation.value(), map, Map.class.equals(elementType)
                        ? new ColumnMapRowMapper() : new BeanPropertyRowMapper(method.getReturnType()));
                if (null != list && !list.isEmpty())
                    object = list.get(0);
            }
        }

        return object;
    }
    
    /*
     * 处理注解参数，并整合到Map；
     */
    private void processAnnotationOfArgument(Object argument, int index, Map<String, Object> map){
        // parameterAnnotations is read with the argument's position, so index must match the
        // argument it is passed with.
        Annotation[] annotations = parameterAnnotations[index];
        ParameterMap parameterMap = getAnnotation(annotations, ParameterMap.class);
        // The @ParameterMap argument must be a Map, because it is cast before its entries are
        // copied.
        if(null != parameterMap && null != argument){  //整合由@ParameterMap来标志参数，目前只支持Map转成命名参数;
            map.putAll((Map) argument);
        }
        
        Parameter parameter = getAnnotation(annotations, Parameter.class);
        // For an argument with both annotations, the @Parameter entry is put after the map's
        // entries, so it wins a name clash.
        if(null != parameter){ //使用@Parameter来标志参数，并加入到Map;
           map.put(parameter.value(), argument);
        }
    }
    
    /*
     * 获取方法的参数注释
     */
    @SuppressWarnings("unchecked")
    private <T extends Annotation> T getAnnotation(Annotation[] annotations, Class<T> annotationClass) {
        // Matches the exact annotation type and returns the first hit, or null when the argument
        // carries none.
        for (Annotation each : annotations)
            if (each.annotationType().equals(annotationClass))
                return (T) each;
        return null;
    }
    
    /*
     * 获取泛型类型
     */
    private Class<?> getType(Type type) {
        // A single type argument gives that class, or the raw class of a nested generic type; a
        // plain class such as Integer comes back unchanged.
        if (type instanceof ParameterizedType) {
            ParameterizedType ptype = (ParameterizedType) type;
            Type[] targs = ptype.getActualTypeArguments();
            if (targs != null && targs.length == 1) {
                if (targs[0] instanceof Class)
                    return (Class<?>) targs[0];
                if (targs[0] instanceof ParameterizedType) {
                    ParameterizedType tp = (ParameterizedType) targs[0];
                    return (Class<?>) tp.getRawType();
                }
            }
        }
        // Other parameterized types, such as Map<String, Object> with its two arguments, give
        // their raw class.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }
    
    /*
     * 简单类型，直接映射
     */
    private boolean isSimpleType(Class<?> elementType) {
        // Primitive classes throw, so a non-List method returning e.g. boolean fails here; int and
        // long are matched before this is called.
        if (elementType.isPrimitive())
            throw new RuntimeException(" type must be pack, like int to Integer");
        if (BigDecimal.class == elementType)
            return true;
        // There is no Date case in this class, so a Date element type goes to
        // BeanPropertyRowMapper. java.lang classes count by package prefix, e.g. java.lang.String
        // but not java.lang.reflect.Method.
        if (LANG_PACKAGE_NAME.equals(StringUtils.substringBeforeLast(elementType.getName(), ".")))
            return true;
        return false;
    }
}
