/*
 * Inserts one row through the inherited jdbcTemplate, either by building an insert statement from
 * a JPA-annotated entity or by running the SQL held in the Insert annotation. For an entity
 * argument, getFields picks the entity's declared fields that are readable bean properties and
 * pass supportType. createInsertSql turns those fields into column names and placeholders, and
 * getValues reads the matching property values in the same order. The generated SQL is cached per
 * DAO method in a static map shared by all instances, and the returned Object is the update count
 * from jdbcTemplate.update.
 */
package com.privilia.franchisee.support.dao.processor;

import com.privilia.franchisee.support.dao.DaoMethodProcessor;
import com.privilia.franchisee.support.dao.annotation.Insert;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.drools.RuntimeDroolsException;

/***
 * 插入实体处理类
 */
public class InsertMethodProcessor extends DaoMethodProcessor<Insert> {

    /**
     * Keyed by the DAO Method, not by the entity class, so the statement built from the first
     * entity passed through a method is reused on every later call to it.
     */
    private static final Map<Method, String> METHOD_INSERT_SQL_MAP = new ConcurrentHashMap<Method, String>();

    @Override
    public Object process() {
        // Exactly one argument is required on both paths, so the plain-SQL path also binds a
        // single parameter.
        if (null == parameters || parameters.length != 1)
            throw new RuntimeException("entity object parameters must is one");
        // Only an argument whose class carries @Entity takes the generated-SQL path; any other
        // argument needs non-blank SQL in the annotation.
        if (null != parameters[0].getClass().getAnnotation(Entity.class)) {
            String sql = METHOD_INSERT_SQL_MAP.get(method);
            if (null == sql) {
                sql = createInsertSql(parameters[0]);
                METHOD_INSERT_SQL_MAP.put(method, sql);
            }
            // getValues walks the fields with the same filter and order as createInsertSql, so each
            // value lines up with its placeholder.
            return jdbcTemplate.update(sql, getValues(parameters[0]));
        } else {  //处理使用sql插入数据
            if (StringUtils.isNotBlank(annotation.value()))
                return jdbcTemplate.update(annotation.value(), parameters);
            else
                throw new RuntimeException("insert  operation doesn't recognize");
        }
    }

    private String createInsertSql(Object obj) {
        // 表名
        Table table = obj.getClass().getAnnotation(Table.class);
        
        // A non-blank @Table name wins, the Insert annotation's tableName is the fallback, and a
        // blank result from both throws.
        String tableName = null;
        if (null != table && StringUtils.isNotBlank(table.name()))
            tableName = table.name();
        if (null == tableName && StringUtils.isNotBlank(annotation.tableName()))
            tableName = annotation.tableName();
        if (StringUtils.isBlank(tableName))
            throw new RuntimeException(" table name is blank");

        // 属性
        List<Field> fields = getFields(obj);
        if (null == fields || fields.isEmpty())
            throw new RuntimeException(" fileds is null or empty");

        // Example: table t with fields id and name, where name has @Column(name = "user_name"),
        // gives "insert into t ( id,user_name ) values (  ? , ?  ) ".
        StringBuffer sb = new StringBuffer();
        sb.append("insert into ").append(tableName).append(" ( ");
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0)
                sb.append(",");
            Field f = fields.get(i);
            Column column = f.getAnnotation(Column.class);
            // A non-blank @Column name replaces the field name; otherwise the field name is used as
            // the column name unchanged.
            if (null != column && StringUtils.isNotBlank(column.name()))
                sb.append(column.name());
            else
                sb.append(f.getName());
        }
        sb.append(" ) values ( ");
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0)
                sb.append(",");
            sb.append(" ? ");
        }
        sb.append(" ) ");
        return sb.toString();
    }

    private Object[] getValues(Object obj) {
        List<Field> fields = getFields(obj);
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            try {
                // Values are read through the bean getter named after the field, not from the
                // field directly, and any failure is rethrown unchecked.
                values[i] = PropertyUtils
                        .getProperty(obj, fields.get(i).getName());
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return values;
    }

    private List<Field> getFields(Object obj) {
        List<Field> list = new ArrayList<Field>();
        Map<String, Object> map;
        try {
            // describe yields the readable property names; only declared fields whose names appear
            // among them are kept. A failure is rethrown as a RuntimeDroolsException.
            map = BeanUtils.describe(obj);
        } catch (Exception e) {
            throw new RuntimeDroolsException(e.getMessage(), e);
        }
        // getDeclaredFields covers only the entity's own class, so fields inherited from a
        // superclass are never inserted.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            if (!map.keySet().contains(f.getName()))
                continue;
            if (supportType(f))
                list.add(f);
        }
        return list;
    }

    private boolean supportType(Field field) {
        // An @Id with @GeneratedValue(strategy = AUTO) is left out of the insert; an @Id with any
        // other strategy, or without @GeneratedValue, is kept.
        Id id = field.getAnnotation(Id.class);
        GeneratedValue generatedValue = field.getAnnotation(GeneratedValue.class);
        if(null != id && null != generatedValue) {
            if(GenerationType.AUTO.equals(generatedValue.strategy()))
                return false;
        }
            
        Transient transientAnnotation = field.getAnnotation(Transient.class);
        if(null != transientAnnotation)
            return false;
        
        // Only the listed scalar, date, LOB and byte[] types are inserted; any other type, such as
        // an enum or a nested object, is skipped without error.
        Class<?> requiredType = field.getType();
        if (String.class.equals(requiredType))
            return true;
        if (boolean.class.equals(requiredType) || Boolean.class.equals(requiredType))
            return true;
        if (byte.class.equals(requiredType) || Byte.class.equals(requiredType))
            return true;
        if (short.class.equals(requiredType) || Short.class.equals(requiredType))
            return true;
        if (int.class.equals(requiredType) || Integer.class.equals(requiredType))
            return true;
        if (long.class.equals(requiredType) || Long.class.equals(requiredType))
            return true;
        if (float.class.equals(requiredType) || Float.class.equals(requiredType))
            return true;
        if (double.class.equals(requiredType) || Double.class.equals(requiredType)
                || Number.class.equals(requiredType))
            return true;
        if (byte[].class.equals(requiredType))
            return true;
        // Date here is java.sql.Date from the imports; java.util.Date is accepted together with
        // Timestamp below.
        if (Date.class.equals(requiredType))
            return true;
        if (Time.class.equals(requiredType))
            return true;
        if (Timestamp.class.equals(requiredType) || java.util.Date.class.equals(requiredType))
            return true;
        if (BigDecimal.class.equals(requiredType))
            return true;
        if (Blob.class.equals(requiredType))
            return true;
        if (Clob.class.equals(requiredType))
            return true;

        return false;
    }
}
