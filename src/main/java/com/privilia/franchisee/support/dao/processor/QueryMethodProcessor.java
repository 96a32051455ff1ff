/*
 * Executes the SQL in the method's Query annotation on the inherited jdbcTemplate, with the call
 * arguments as positional parameters, and converts the rows to the method's declared return type.
 * getType extracts the element class from the generic return type, and isSimpleType decides
 * between single-column mapping and bean mapping. A List return gives all rows; other returns give
 * one scalar, one single-column value or the first mapped row.
 */
package com.privilia.franchisee.support.dao.processor;

import com.privilia.franchisee.support.dao.DaoMethodProcessor;
import com.privilia.franchisee.support.dao.annotation.Query;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.SingleColumnRowMapper;

/***
 * 查询处理类<br>
 * 支持：<br>
 * 1.支持将查询结果映射到Map，查询语句中必须使用有效的别名 
 * 2.支持将查询结果映射到实体，自动转化下划线参数，要求字段名必须是响应的驼峰格式
 * 3.支持int、long等与包装类的自动转化 
 */
public class QueryMethodProcessor extends DaoMethodProcessor<Query> {
      
    /**
     * Prefix that isSimpleType matches against a class name up to its last dot.
     */
    private static final String LANG_PACKAGE_NAME = "java.lang";

    @Override
    public Object process() {
        Object object = null;
        Class<?> elementType = getType(method.getGenericReturnType());
        
        // The List test uses the raw return class; e.g. List<Long> gives elementType Long and maps
        // each row's first column to it.
        if (List.class.equals(method.getReturnType())) {
            // Null arguments become an empty array on this path only; the single-value path below
            // passes parameters as they are.
            if (null == parameters)
                parameters = new Object[0];
            if (Map.class.equals(elementType))
                object = jdbcTemplate.query(annotation.value(), parameters,
                        new ColumnMapRowMapper());
            else if (isSimpleType(elementType))
                object = jdbcTemplate.query(annotation.value(), parameters,
                        new SingleColumnRowMapper(elementType));
            else
                object = jdbcTemplate.query(annotation.value(), parameters,
                        new BeanPropertyRowMapper(elementType));

        } else {
            // int and long are checked before isSimpleType, because isSimpleType throws on
            // primitive classes such as int.
            if(int.class.equals(elementType) || Integer.class.equals(elementType))
                object = jdbcTemplate.queryForInt(annotation.value(), parameters);
            else if(long.class.equals(elementType) || Long.class.equals(elementType))
                object = jdbcTemplate.queryForLong(annotation.value(), parameters);
            else if(isSimpleType(elementType))
                object = jdbcTemplate.queryForObject(annotation.value(), parameters,
                        new SingleColumnRowMapper(elementType));
            else{
                // A Map return type takes the first row as a map; any other maps rows onto the
                // return class. Only the first row is kept, and no rows gives null.
                List<Object> list = jdbcTemplate.query(annotation.value(), parameters, Map.class.equals(elementType)
                        ? new ColumnMapRowMapper() : new BeanPropertyRowMapper(method.getReturnType()));
                if (null != list && !list.isEmpty())
                    object = list.get(0);
            }
        }

        // The first-row branch gives null when there are no rows, while queryForObject in the
        // simple-type branch expects exactly one row.
        return object;
    }
    
    /*
     * 获取泛型类型
     */
    private Class<?> getType(Type type) {
        // Resolves the element class: the one type argument when it is a class, its raw class when
        // it is itself generic, and the type itself when it is a plain class such as Integer.
        if (type instanceof ParameterizedType) {
            ParameterizedType ptype = (ParameterizedType) type;
            Type[] targs = ptype.getActualTypeArguments();
            if (targs != null && targs.length == 1) {
                if (targs[0] instanceof Class) {
                    return (Class<?>) targs[0];
                }
                
                if (targs[0] instanceof ParameterizedType) {
                    ParameterizedType tp = (ParameterizedType) targs[0];
                    return (Class<?>) tp.getRawType();
                }
            }
        }
        
        // Any other parameterized type gives its raw class; e.g. Map<String, Object> gives Map.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }
    
    /*
     * 简单类型，直接映射
     */
    private boolean isSimpleType(Class<?> elementType) {
        // Primitive classes throw, so primitive return types other than int and long, e.g. double,
        // fail before any query runs.
        if (elementType.isPrimitive())
            throw new RuntimeException(" type must be pack, like int to Integer");
        if (BigDecimal.class == elementType)
            return true;
        // Date here is java.util.Date; a java.sql subclass such as Timestamp fails this identity
        // check and its package prefix, so it is mapped as a bean.
        if (Date.class == elementType)
            return true;
        if (LANG_PACKAGE_NAME.equals(StringUtils.substringBeforeLast(elementType.getName(), ".")))
            return true;
        return false;
    }
}
